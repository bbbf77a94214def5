/*
 * Hands out the host activity's default ViewModel factory, read on each call, so the fragment must
 * already be attached.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RadioFragmentActivityFactoryOne(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
