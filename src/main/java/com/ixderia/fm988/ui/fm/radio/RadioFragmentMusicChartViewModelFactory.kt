/*
 * Builds a MusicChartViewModel factory around the shared services object each time it is invoked,
 * so created chart ViewModels get those services.
 */
package com.ixderia.fm988.ui.fm.radio

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.fm.radio.music_chart.MusicChartViewModel
import com.ixderia.fm988.util.services

object RadioFragmentMusicChartViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return MusicChartViewModel.factory(services)
  }

}
