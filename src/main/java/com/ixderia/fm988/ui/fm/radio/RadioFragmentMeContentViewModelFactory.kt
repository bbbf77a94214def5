/*
 * Returns a fresh MeContentViewModel factory built from the shared services object; as an object
 * it carries no state of its own.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.util.services

object RadioFragmentMeContentViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return MeContentViewModel.factory(services)
  }

}
