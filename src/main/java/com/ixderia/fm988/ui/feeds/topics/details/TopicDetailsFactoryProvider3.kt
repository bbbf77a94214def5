/*
 * Hands a view model lookup the hosting activity's default factory, resolved when invoked, so the
 * fragment must be attached.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TopicDetailsFactoryProvider3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
