/*
 * Creates a MainViewModel factory backed by the shared services object on each call, so every
 * ViewModel it builds gets the same services.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.services

object RadioFragmentMainViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return MainViewModel.Factory(services)
  }

}
