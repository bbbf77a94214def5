/*
 * Gives the reward-details screen its action to GuestCTAFragment by returning the shared action
 * built by FeedsDirections.
 */
package com.ixderia.fm988.ui.me.rewards.details;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;

public class RewardDetailsFragmentDirections {
  private RewardDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return FeedsDirections.actionToGuestCTAFragment();
  }
}
