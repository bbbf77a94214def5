/*
 * Gives the notification screen one navigation direction, the guest prompt action, returned as
 * SettingsDirections builds it.
 */
package com.ixderia.fm988.ui.settings.notification;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.SettingsDirections;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return SettingsDirections.actionToGuestCTAFragment();
  }
}
