/*
 * Builds a new FeedsContentViewModel.Factory from services each time a view model lookup asks for
 * one.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.util.services

val TopicDetailsFeedsContentViewModelFactory: () -> ViewModelProvider.Factory = { FeedsContentViewModel.Factory(services) }
