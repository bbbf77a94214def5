/*
 * A view model that holds one video's details, loaded by id from the feeds content service, and
 * builds the link used to share that video. Loading starts in the init block, so each new instance
 * begins a fetch as soon as it is created.
 */
package com.ixderia.fm988.ui.feeds.videos.details

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.share.model.ShareLinkContent
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData
import kotlinx.coroutines.Dispatchers

class VideoDetailsViewModel(private val services: ServiceContainer, val videoId: Int) : ViewModel() {

    /**
     * The context adds Dispatchers.IO to viewModelScope's context, so work run with it stays off
     * the main thread and shares the scope's job. This property must stay declared above the init
     * block, because Kotlin runs initializers in source order and load() would otherwise find it
     * null.
     */
    val videoDetails = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        services.feedsContentService.fetchVideoDetails(videoId)
    }

    /**
     * Starts as null and is never set in this class; any caller can write it.
     */
    var contentTitle: String? = null

    /**
     * Needed because the view model takes constructor arguments. create() returns a
     * VideoDetailsViewModel whatever class is asked for, so the unchecked cast only holds when it
     * is requested for this type.
     */
    class ViewModelFactory(private val services: ServiceContainer, private val id: Int) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VideoDetailsViewModel(services, id) as T
        }
    }

    init {
        videoDetails.load()
    }

    fun prepareShareVideoLink() = "https://www.radio-app.example/feeds/video?id=$videoId"

    /**
     * With no short link given, the content URL falls back to the parsed link from
     * prepareShareVideoLink().
     */
    fun getFacebookShareLinkContent(shortDynamicLink: Uri? = null) =
        ShareLinkContent.Builder().run {
            if (shortDynamicLink != null) setContentUrl(shortDynamicLink)
            else setContentUrl(Uri.parse(prepareShareVideoLink()))
        }.build()

}
