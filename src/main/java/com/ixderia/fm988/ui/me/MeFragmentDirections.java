/*
 * Exposes the navigation actions reachable from the Me screen as static factories. Each one
 * returns whatever the method of the same name on MeDirections returns, unchanged. The class holds
 * no state, so the methods can be called in any order.
 */
package com.ixderia.fm988.ui.me;

import androidx.navigation.NavDirections;

import com.ixderia.fm988.MeDirections;

public class MeFragmentDirections {
  /**
   * Private, so the class is never instantiated and is used only through its static methods.
   */
  private MeFragmentDirections() {
  }

  /**
   * The guest action is typed only as NavDirections, while the other five keep MeDirections'
   * concrete action types in their signatures.
   */
  public static NavDirections actionToGuestCTAFragment() {
    return MeDirections.actionToGuestCTAFragment();
  }

  public static MeDirections.ActionMeFragmentToInboxDetailsFragment actionMeFragmentToInboxDetailsFragment() {
    return MeDirections.actionMeFragmentToInboxDetailsFragment();
  }

  public static MeDirections.ActionMeFragmentToRewardDetailsFragment actionMeFragmentToRewardDetailsFragment() {
    return MeDirections.actionMeFragmentToRewardDetailsFragment();
  }

  public static MeDirections.ActionBookmarksFragmentToTopicDetailsFragment actionBookmarksFragmentToTopicDetailsFragment(
      ) {
    return MeDirections.actionBookmarksFragmentToTopicDetailsFragment();
  }

  public static MeDirections.ActionBookmarksFragmentToVideoDetailsFragment actionBookmarksFragmentToVideoDetailsFragment(
      ) {
    return MeDirections.actionBookmarksFragmentToVideoDetailsFragment();
  }

  public static MeDirections.ActionInboxFragmentToRewardDetailsFragment actionInboxFragmentToRewardDetailsFragment(
      ) {
    return MeDirections.actionInboxFragmentToRewardDetailsFragment();
  }
}
