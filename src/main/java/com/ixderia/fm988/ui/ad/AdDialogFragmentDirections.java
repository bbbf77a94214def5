/*
 * Gives the ad dialog its one navigation action, to the guest call-to-action screen, by forwarding
 * to FeedsDirections.
 */
package com.ixderia.fm988.ui.ad;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FeedsDirections;

public class AdDialogFragmentDirections {
  private AdDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return FeedsDirections.actionToGuestCTAFragment();
  }
}
