/*
 * Loads one podcast's details through the feeds content service and answers bookmark and share
 * questions about it, all keyed by podcastId, which callers assign after construction even though
 * init already calls load().
 */
package com.ixderia.fm988.ui.feeds.podcasts.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import kotlinx.coroutines.Dispatchers

class PodcastDetailsViewModel(
        private val services: ServiceContainer): ViewModel() {

    companion object {
        val factory = singleArgumentViewModelFactory(::PodcastDetailsViewModel)
    }

    var contentTitle: String? = null

    val podcastDetails: RefreshableResultLiveData<Podcast> = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // podcastId is read when this lambda runs, not when it is built, so the fetch uses
        // whatever id is set at that moment.
        services.feedsContentService.fetchPodcastDetails(podcastId)
    }

    init {
        podcastDetails.load()
    }

    var bookmarks = listOf<Bookmark>()

    var podcastId: Int = -1

    /**
     * A bookmark with a null item never matches, and an empty list gives false.
     */
    fun isBookmarked(): Boolean {
        return bookmarks.filter {
            it.item?.id == podcastId
        }.isNotEmpty()
    }

    fun prepareSharePodcastLink(): String {
        return "https://www.radio-app.example/feeds/podcast?id=$podcastId"
    }

}
