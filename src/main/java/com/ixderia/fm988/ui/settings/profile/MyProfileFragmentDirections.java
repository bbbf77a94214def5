/*
 * Gives the profile screen one navigation direction, the guest prompt action, returned as
 * SettingsDirections builds it.
 */
package com.ixderia.fm988.ui.settings.profile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.SettingsDirections;

public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return SettingsDirections.actionToGuestCTAFragment();
  }
}
