package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.util.services

/**
 * Usable as a factory producer lambda; services is read on each call, not captured.
 */
internal object PodcastDetailsViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Builds the view model factory from the app services.
     */
    override fun invoke(): ViewModelProvider.Factory = PodcastDetailsViewModel.Companion.factory(
        services
    )

}
