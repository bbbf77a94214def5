package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.services

/**
 * Supplies the StationContentViewModel factory built from the app services.
 */
internal object PodcastPlayerStationContentFactory: () -> ViewModelProvider.Factory {
    /**
     * Each call builds a fresh factory from services as they are at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        StationContentViewModel.Factory(services)
}
