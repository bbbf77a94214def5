/*
 * Supplies creation extras for a view model lookup, using the caller's producer when one is given
 * and the activity's otherwise.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TopicDetailsExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call this
     * only while it is attached.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
