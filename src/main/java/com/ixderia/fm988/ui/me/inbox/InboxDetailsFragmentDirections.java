/*
 * Lists the navigation actions available from the inbox details screen as static methods. Every
 * one delegates to the same-named factory on MeDirections and hands back its result untouched. No
 * state is kept, so the calls have no required order.
 */
package com.ixderia.fm988.ui.me.inbox;

import androidx.navigation.NavDirections;

import com.ixderia.fm988.MeDirections;

public class InboxDetailsFragmentDirections {
  /**
   * Private constructor, since only the static factories are used.
   */
  private InboxDetailsFragmentDirections() {
  }

  /**
   * Typed as plain NavDirections. The remaining methods return MeDirections' specific action
   * classes, so callers keep those types.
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
