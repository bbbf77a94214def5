/*
 * Produces a PlayerViewModel factory from the shared services object on every call, so ViewModels
 * built through it all get those services.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services

object RadioFragmentPlayerViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return PlayerViewModel.factory(services)
  }

}
