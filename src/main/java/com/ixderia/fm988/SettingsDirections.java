/*
 * Provides a single factory that returns a new argument-free navigation request for the guest
 * action id.
 */
package com.ixderia.fm988;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingsDirections {
  private SettingsDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
  }
}
