/*
 * Provides, as static methods, the navigation actions available from the music chart screen. Each
 * one delegates without arguments to the identically named FmDirections method and returns that
 * result directly. The class holds no state, so the behaviour of every action is defined entirely
 * by FmDirections.
 */
package com.ixderia.fm988.ui.fm.radio.music_chart;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.FmDirections;
import com.ixderia.fm988.FmDirections.ActionFmFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionProgramDetailsFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionProgramsFragmentToProgramDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionTalentsFragmentToTalentDetailsFragment;
import com.ixderia.fm988.FmDirections.ActionToTopicDetailsFragment;

public class MusicChartFragmentDirections {
  /**
   * Private so no instance is ever created; all access goes through the static methods.
   */
  private MusicChartFragmentDirections() {
  }

  @NonNull
  public static ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment(
      ) {
    return FmDirections.actionTalentsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment(
      ) {
    // Returns the nested FmDirections action class unchanged, so its own members remain reachable
    // from the caller.
    return FmDirections.actionProgramsFragmentToProgramDetailsFragment();
  }

  @NonNull
  public static NavDirections actionToMusicCollectionsFragment() {
    return FmDirections.actionToMusicCollectionsFragment();
  }

  @NonNull
  public static NavDirections actionToMusicChartFragment() {
    // Only the NavDirections view is returned: an action id plus an argument bundle.
    return FmDirections.actionToMusicChartFragment();
  }

  @NonNull
  public static ActionToTopicDetailsFragment actionToTopicDetailsFragment() {
    return FmDirections.actionToTopicDetailsFragment();
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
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
