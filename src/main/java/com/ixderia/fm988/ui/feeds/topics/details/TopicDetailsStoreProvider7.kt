/*
 * Gives a view model lookup the hosting activity's ViewModelStore, so its view models are shared
 * with the activity.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TopicDetailsStoreProvider7(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
