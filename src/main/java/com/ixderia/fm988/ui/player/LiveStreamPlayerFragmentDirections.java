/*
 * Supplies the live stream player screen with four navigation directions, each returning the
 * matching PlayerDirections action unchanged. The screen therefore shares the player graph's
 * global player, podcast and live stream actions and its guest prompt action.
 */
package com.ixderia.fm988.ui.player;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.PlayerDirections;

public class LiveStreamPlayerFragmentDirections {
  /**
   * Private, so the class only serves its static factory methods.
   */
  private LiveStreamPlayerFragmentDirections() {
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
