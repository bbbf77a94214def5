package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.util.services

/**
 * Implements the function type; services is read on each call, not captured when the object is
 * created.
 */
internal object FeedsContentViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Builds the view model factory from the app services.
     */
    override fun invoke(): ViewModelProvider.Factory = FeedsContentViewModel.Companion.Factory(
        services
    )

}
