/*
 * Supplies the dialog's single navigation action, returning whatever
 * FeedsDirections.actionToGuestCTAFragment produces, unchanged.
 */
package com.ixderia.fm988.ui.me.rewards.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;

public class RewardDetailsDialogFragmentDirections {
  private RewardDetailsDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return FeedsDirections.actionToGuestCTAFragment();
  }
}
