package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.util.services

/**
 * Implements the function type, so it can be passed directly wherever a factory-producing lambda
 * is expected.
 */
internal object AnalyticsViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Builds the view model factory from the app services.
     */
    override fun invoke(): ViewModelProvider.Factory = AnalyticsViewModel.Companion.Factory(
        services
    )

}
