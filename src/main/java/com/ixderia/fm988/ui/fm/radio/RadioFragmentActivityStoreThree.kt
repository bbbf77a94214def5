/*
 * Gives the attached activity's ViewModelStore, letting the fragment reach ViewModels that the
 * activity and its other fragments can also use.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RadioFragmentActivityStoreThree(
  private val fragment: Fragment
) : () -> ViewModelStore {
  override fun invoke() = fragment.requireActivity().viewModelStore
}
