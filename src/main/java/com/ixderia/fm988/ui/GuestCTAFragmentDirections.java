/*
 * Exposes four navigation actions for the guest call-to-action screen, each forwarding to the
 * same-named static method on PlayerDirections.
 */
package com.ixderia.fm988.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.PlayerDirections;

public class GuestCTAFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private GuestCTAFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPlayerFragment() {
    return PlayerDirections.actionGlobalPlayerFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPodcastPlayerFragment() {
    return PlayerDirections.actionGlobalPodcastPlayerFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLiveStreamPlayerFragment() {
    return PlayerDirections.actionGlobalLiveStreamPlayerFragment();
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return PlayerDirections.actionToGuestCTAFragment();
  }
}
