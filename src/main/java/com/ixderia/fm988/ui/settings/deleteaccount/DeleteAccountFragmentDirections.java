/*
 * Gives the delete account screen one navigation direction, the guest prompt action, returned
 * unchanged from SettingsDirections.
 */
package com.ixderia.fm988.ui.settings.deleteaccount;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.fm988.SettingsDirections;

public class DeleteAccountFragmentDirections {
  private DeleteAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToGuestCTAFragment() {
    return SettingsDirections.actionToGuestCTAFragment();
  }
}
