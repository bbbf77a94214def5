/*
 * Gives the playlist player screen the same four navigation directions as the other player
 * screens, each one delegating to PlayerDirections. A change to a shared action in that class
 * reaches this screen too.
 */
package com.ixderia.fm988.ui.player;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.PlayerDirections;

public class PlaylistPlayerFragmentDirections {
  private PlaylistPlayerFragmentDirections() {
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
