/*
 * Holds the podcasts main screen data as a refreshable live result that fetches through the
 * podcast main service, with load() called once at construction.
 */
package com.ixderia.fm988.ui.feeds.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.podcast.PodcastsMain
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlinx.coroutines.Dispatchers

class PodcastsMainViewModel(
        private val services: ServiceContainer): ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::PodcastsMainViewModel)
    }

    /**
     * Adding Dispatchers.IO to viewModelScope's context keeps that scope's job, so the fetch is
     * bound to this ViewModel's lifetime but runs on the IO dispatcher.
     */
    val podcastMainContent: RefreshableResultLiveData<PodcastsMain> = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.podcastMainService.fetchPodcastMainData()
    }

    init {
        podcastMainContent.load()
    }

}
