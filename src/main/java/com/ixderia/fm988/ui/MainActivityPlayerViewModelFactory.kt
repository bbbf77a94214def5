package com.ixderia.fm988.ui

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services

/**
 * Factory for the player view model.
 **/
internal object MainActivityPlayerViewModelFactory :
    () -> ViewModelProvider.Factory by { PlayerViewModel.factory(services) }
