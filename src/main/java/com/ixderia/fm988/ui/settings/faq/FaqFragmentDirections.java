/*
 * Gives the FAQ screen only the guest prompt action, taken unchanged from SettingsDirections.
 */
package com.ixderia.fm988.ui.settings.faq;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.SettingsDirections;

public class FaqFragmentDirections {
  private FaqFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return SettingsDirections.actionToGuestCTAFragment();
  }
}
