package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the given producer, falling back to the hosting activity's defaults.
 */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback lambda defers requireActivity() until invoked, so it throws only if the
        // fragment is detached at that moment.
        val factoryPromise = extrasProducer ?: {
            thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
        return factoryPromise()
    }
}
