/*
 * Supplies the hosting activity's default view model factory whenever it is invoked.
 */
package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider6(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on every call, so requireActivity throws while the fragment is detached.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
}
