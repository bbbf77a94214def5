/*
 * Gathers, as static methods, the navigation actions offered from the talent details screen. Each
 * forwards with no arguments to the matching FmDirections method and returns its result as is.
 * There is no state here, so the content of each action is governed solely by FmDirections.
 */
package com.ixderia.fm988.ui.fm.talent;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FmDirections;
import com.ixderia.fm988.FmDirections.ActionFmFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionProgramDetailsFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionProgramsFragmentToProgramDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionTalentsFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionToTopicDetailsFragment;

public class TalentDetailsFragmentDirections {
  /**
   * Private constructor: the class only serves as a holder for static methods and is never
   * instantiated.
   */
  private TalentDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment(
      ) {
    // Keeps FmDirections' own nested return type, so callers can still use that type's members.
    return FmDirections.actionTalentsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment(
      ) {
    return FmDirections.actionProgramsFragmentToProgramDetailsFragment();
  }

  @NonNull
  public static NavDirections actionToMusicCollectionsFragment() {
    return FmDirections.actionToMusicCollectionsFragment();
  }

  @NonNull
  public static NavDirections actionToMusicChartFragment() {
    return FmDirections.actionToMusicChartFragment();
  }

  @NonNull
  public static ActionToTopicDetailsFragment actionToTopicDetailsFragment() {
    return FmDirections.actionToTopicDetailsFragment();
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    // Returned as plain NavDirections, so only the action id and argument bundle are exposed.
    return FmDirections.actionToGuestCTAFragment();
  }

  @NonNull
  public static ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment(
      ) {
    return FmDirections.actionProgramDetailsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static ActionFmFragmentToTalentDetailsFragment actionFmFragmentToTalentDetailsFragment(
      ) {
    return FmDirections.actionFmFragmentToTalentDetailsFragment();
  }
}
