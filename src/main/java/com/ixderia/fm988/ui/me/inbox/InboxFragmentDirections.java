/*
 * Offers the inbox list screen its navigation actions as static factories. Each method calls the
 * factory of the same name on MeDirections and returns that object unchanged. The class stores
 * nothing, so calls may come in any order.
 */
package com.ixderia.fm988.ui.me.inbox;

import androidx.navigation.NavDirections;

import com.ixderia.fm988.MeDirections;

public class InboxFragmentDirections {
  /**
   * Private, so no instance is ever created; callers use the static methods directly.
   */
  private InboxFragmentDirections() {
  }

  /**
   * Returns only the NavDirections interface, while the other five methods return concrete
   * MeDirections action types.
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
