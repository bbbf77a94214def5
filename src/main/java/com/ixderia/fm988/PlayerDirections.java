/*
 * Provides factories for global actions and one guest action; each returns an
 * ActionOnlyNavDirections that carries only an action id and no arguments, so the destinations get
 * no values from here.
 */
package com.ixderia.fm988;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PlayerDirections {
  private PlayerDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_playerFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPodcastPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_podcastPlayerFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLiveStreamPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_liveStreamPlayerFragment);
  }

  /**
   * Uses the same action id as the factories with this name in MeDirections and
   * SettingsDirections.
   */
  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_guestCTAFragment);
  }
}
