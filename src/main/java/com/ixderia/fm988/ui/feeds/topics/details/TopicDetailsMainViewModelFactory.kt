/*
 * Builds a new MainViewModel.Factory from services each time a view model lookup asks for one.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.services

val TopicDetailsMainViewModelFactory: () -> ViewModelProvider.Factory = { MainViewModel.Factory(services) }
