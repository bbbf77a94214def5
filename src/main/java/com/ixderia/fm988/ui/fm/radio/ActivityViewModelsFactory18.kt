/*
 * Lends the host activity's default view model factory to a fragment.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory18(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Read at each call, and throws unless the fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory =  fragment.requireActivity().defaultViewModelProviderFactory
}
