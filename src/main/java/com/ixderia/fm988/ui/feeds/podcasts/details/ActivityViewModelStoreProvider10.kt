/*
 * Supplies the hosting activity's view model store whenever it is invoked.
 */
package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider10(private val fragment: Fragment) :
        Function0<ViewModelStore> {
    /**
     * Read per call; throws if the fragment is detached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
