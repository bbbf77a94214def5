/*
 * Gives the bookmarks screen static factories for navigation actions. Every method forwards to the
 * method of the same name on MeDirections and returns its result as is. Nothing is stored between
 * calls, so no call order applies.
 */
package com.ixderia.fm988.ui.me.bookmarks;

import androidx.navigation.NavDirections;

import com.ixderia.fm988.MeDirections;

public class BookmarksFragmentDirections {
  /**
   * Private constructor, since the class only groups static methods and is never meant to be
   * created.
   */
  private BookmarksFragmentDirections() {
  }

  public static NavDirections actionToGuestCTAFragment() {
    return MeDirections.actionToGuestCTAFragment();
  }

  public static MeDirections.ActionMeFragmentToInboxDetailsFragment actionMeFragmentToInboxDetailsFragment() {
    return MeDirections.actionMeFragmentToInboxDetailsFragment();
  }

  public static MeDirections.ActionMeFragmentToRewardDetailsFragment actionMeFragmentToRewardDetailsFragment() {
    return MeDirections.actionMeFragmentToRewardDetailsFragment();
  }

  /**
   * Keeps MeDirections' concrete action type in the return type rather than widening it to
   * NavDirections, as the guest action does.
   */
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
