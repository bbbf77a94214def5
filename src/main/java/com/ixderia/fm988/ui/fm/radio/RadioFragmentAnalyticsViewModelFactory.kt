/*
 * Builds a new AnalyticsViewModel factory from the shared services object each time it is invoked;
 * the object itself keeps no state.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.util.services

object RadioFragmentAnalyticsViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return AnalyticsViewModel.Factory(services)
  }

}
