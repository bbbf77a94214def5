/*
 * Fetches one topic's details through the feeds content service and builds share content for it.
 * The refreshable live data gets viewModelScope's context plus Dispatchers.IO and a lambda that
 * fetches by topicId. init calls load right away, so loading is requested as soon as the view
 * model is constructed. The nested factory supplies the services and topic id that the constructor
 * needs.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.share.model.ShareLinkContent
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import kotlinx.coroutines.Dispatchers

class TopicDetailsViewModel(
    private val services: ServiceContainer,
    val topicId: Int
) : ViewModel() {
    val topicDetails = RefreshableResultLiveData<Topic>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        services.feedsContentService.fetchTopicDetails(topicId)
    }

    var contentTitle: String? = null

    init {
        topicDetails.load()
    }

    fun prepareShareTopicLink(): String {
        return ("https://www.station.example/feeds/topic?id=${topicId}")
    }

    fun getFacebookShareLinkContent(shortDynamicLink: Uri? = null): ShareLinkContent {
        val builder = ShareLinkContent.Builder()
        // A given shortDynamicLink is used as is; null falls back to the URL built from topicId.
        return when (shortDynamicLink) {
            null -> builder.setContentUrl(Uri.parse(prepareShareTopicLink())).build()

            else -> builder.setContentUrl(shortDynamicLink).build()
        }
    }

    class ViewModelFactory(
        private val services: ServiceContainer,
        private val id: Int
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            return TopicDetailsViewModel(services, id) as T
        }
    }
}
