/*
 * Gives the rewards dialog its action to GuestCTAFragment by returning the shared action built by
 * FeedsDirections.
 */
package com.ixderia.fm988.ui.me.rewards.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;

public class RewardsDialogFragmentDirections {
  private RewardsDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return FeedsDirections.actionToGuestCTAFragment();
  }
}
