/*
 * Builds a new AnalyticsViewModel.Factory from services each time a view model lookup asks for
 * one.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.util.services

val TopicDetailsAnalyticsViewModelFactory: () -> ViewModelProvider.Factory = { AnalyticsViewModel.Factory(services) }
