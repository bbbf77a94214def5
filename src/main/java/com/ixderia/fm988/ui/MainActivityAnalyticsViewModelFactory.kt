package com.ixderia.fm988.ui

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.util.services

/**
 * Factory for the Analytics view model.
 **/
internal object MainActivityAnalyticsViewModelFactory :
    () -> ViewModelProvider.Factory by { AnalyticsViewModel.Factory(services) }
