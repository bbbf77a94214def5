package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.services

/**
 * Usable as a factory producer lambda; holds no state, so it is shared safely.
 */
internal object MainViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Builds the view model factory from the app services.
     */
    override fun invoke(): ViewModelProvider.Factory = MainViewModel.Companion.Factory(
        services
    )

}
