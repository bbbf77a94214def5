/*
 * Supplies ViewModel creation extras from the given producer or, when that producer is null, from
 * the host activity; requireActivity throws if the fragment is detached.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RadioFragmentActivityExtrasOne(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
