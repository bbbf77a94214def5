package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras, falling back to the activity's default extras.
 */
class ActivityCreationExtrasProvider14(
        private val argumentProducer: Function0<CreationExtras?>?,
        private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * The producer is consulted first; the activity is only touched when it yields nothing, and
     * then the fragment must be attached.
     */
    override operator fun invoke(): CreationExtras =
            (argumentProducer?.invoke() ?:
            fragment.requireActivity().defaultViewModelCreationExtras)
}
