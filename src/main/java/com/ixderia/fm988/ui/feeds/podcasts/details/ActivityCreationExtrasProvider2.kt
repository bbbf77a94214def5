package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the producer's extras, falling back to the activity's default extras.
 */
class ActivityCreationExtrasProvider2(
        private val argumentProducer: Function0<CreationExtras?>?,
        private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A null producer and a producer returning null both fall back. requireActivity throws if the
     * fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
            (argumentProducer?.invoke() ?:
            fragment.requireActivity().defaultViewModelCreationExtras)
}
