/*
 * Returns the activity's ViewModelStore, so fragments of that activity share view models that
 * outlive the fragment.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore7(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =  fragment.requireActivity().viewModelStore
}
