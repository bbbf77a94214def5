/*
 * Offers the call-in flow's shared navigation actions to the main screen, each method a
 * pass-through to the same-named static method on CallInDirections. It repeats the forwarding
 * methods of CallInFragmentDirections but has no reward-details action, so every typed action
 * returned here comes from CallInDirections and its arguments are set there.
 */
package com.ixderia.fm988.ui.callin;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.CallInDirections;

public class MainFragmentDirections {
  /**
   * Private so the class holds static factories only.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return CallInDirections.actionToGuestCTAFragment();
  }

  @NonNull
  public static CallInDirections.ActionProgramsFragmentToProgramDetailsFragment actionProgramsFragmentToProgramDetailsFragment(
      ) {
    return CallInDirections.actionProgramsFragmentToProgramDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionProgramDetailsFragmentToTalentDetailsFragment actionProgramDetailsFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionProgramDetailsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionMainFragmentToTalentDetailsFragment actionMainFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionMainFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionTalentsFragmentToTalentDetailsFragment actionTalentsFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionTalentsFragmentToTalentDetailsFragment();
  }

  @NonNull
  public static CallInDirections.ActionCallInFragmentToTalentDetailsFragment actionCallInFragmentToTalentDetailsFragment(
      ) {
    return CallInDirections.actionCallInFragmentToTalentDetailsFragment();
  }
}
