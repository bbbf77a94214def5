/*
 * Backs a feeds screen with three paginated category sources (videos, topics and podcasts), a
 * one-off podcast list fetch, and bookmark add and remove actions. The paged sources run in
 * viewModelScope and start loading in init. Their fetch lambdas read the category id fields each
 * time they run. Podcast lists and bookmark outcomes reach observers through LiveData. Bookmark
 * calls run on the IO dispatcher, publish their outcome on the main thread, and on success refresh
 * the bookmark list.
 */
package com.ixderia.fm988.ui.feeds

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.fm988.model.bookmark.BookmarkParams
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.service.paging.CategoryItemsResponse
import com.ixderia.fm988.service.paging.PaginatedCategoryDataSource
import com.ixderia.fm988.service.web.ApiResponseListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import com.ixderia.fm988.util.architecture.UserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedsContentViewModel(private val services: ServiceContainer) : ViewModel() {

    private var refreshContentJob: Job? = null

    companion object {
        /**
         * Builds this view model from a single ServiceContainer argument.
         */
        val Factory = singleArgumentViewModelFactory(::FeedsContentViewModel)
    }

    /**
     * Read each time the matching source's fetchData runs, so a value set later takes effect on
     * the next first-page load. All three ids are still null during the init load.
     */
    var videosCategoryId: Int? = null
    var topicsCategoryId: Int? = null
    var podcastsCategoryId: Int? = null

    /**
     * fetchData loads a first page filtered by category id; fetchMoreData passes the value the
     * data source hands it as urlFetchExtra to get the following pages.
     */
    val videosDataSource = PaginatedCategoryDataSource(
        viewModelScope,
        fetchData = {
            services.feedsContentService.fetchVideos(videosCategoryId)
        },
        fetchMoreData = { services.feedsContentService.fetchVideos(urlFetchExtra = it) }
    )

    val topicsDataSource = PaginatedCategoryDataSource(
        viewModelScope,
        fetchData = {
            services.feedsContentService.fetchTopics(topicsCategoryId)
        },
        fetchMoreData = { services.feedsContentService.fetchTopics(urlFetchExtra = it) }
    )

    val podcastsDataSource = PaginatedCategoryDataSource(
        viewModelScope,
        fetchData = {
            services.feedsContentService.fetchPodcasts(podcastsCategoryId)
        },
        fetchMoreData = { services.feedsContentService.fetchPodcasts(urlFetchExtra = it) }
    )


    /**
     * Null means the fetch failed, the list was cleared, or nothing has loaded yet.
     */
    private val _podcastLists = MutableLiveData<List<Podcast>?>()
    val podcastLists: LiveData<List<Podcast>?> = _podcastLists

    var feedbackDialogParams: FeedbackDialogParams? = null
    val bookmarkingStateLiveData = MutableLiveData<BookmarkingState>()


    /**
     * The result comes back through listener callbacks, and postValue lets those callbacks publish
     * from any thread.
     */
    fun getPodcastLists(categoryId: Int?, contentPage: Int) {
        services.feedsContentService.fetchPodcastsList(
            categoryId,
            contentPage,
            object : ApiResponseListener<CategoryItemsResponse<Podcast>> {
                override fun onApiSuccess(response: CategoryItemsResponse<Podcast>) {
                    _podcastLists.postValue(response.items)
                }

                override fun onApiFailed(e: Exception) {
                    Log.e("CheckAds", "ApiFailedException: ${e?.message}")
                    _podcastLists.postValue(null)
                }
            }
        )
    }

    fun clearPodcastLists() {
        _podcastLists.postValue(null)
    }


    fun removeBookmarkItem(id: Int?, onResult: (() -> Unit)? = null) {
        // This scope is separate from viewModelScope, so the request is not cancelled when the
        // view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val bookmarkDeletingResponse = services.meContentService.removeBookmark(id)

            if (bookmarkDeletingResponse is Result.Success) {
                // onResult runs before the state change, and both run on the main thread, which
                // setValue needs.
                onMain {
                    onResult?.invoke()
                    bookmarkingStateLiveData.setValue(BookmarkingState.UnbookmarkSuccess())
                }
                // The bookmark list is refreshed only after a successful delete.
                services.meContentService.fetchBookmarks(UserAction.RefreshTransparently)

            } else if (bookmarkDeletingResponse is Result.Failure) {
                onMain {
                    bookmarkingStateLiveData.setValue(BookmarkingState.Failed(bookmarkDeletingResponse))
                }
            }
        }
    }

    fun addBookmarkItem(id: Int?, onResult: (() -> Unit)? = null) {
        // The params object is built on the calling thread before the IO work starts.
        val bookmarkParams = BookmarkParams(id)
        CoroutineScope(Dispatchers.IO).launch {
            val bookmarkCreationResponse = services.meContentService.createBookmark(bookmarkParams)

            if (bookmarkCreationResponse is Result.Success) {
                onMain {
                    onResult?.invoke()
                    bookmarkingStateLiveData.setValue(BookmarkingState.BookmarkSuccess())
                }
                services.meContentService.fetchBookmarks(UserAction.RefreshTransparently)
            } else if (bookmarkCreationResponse is Result.Failure) {
                onMain {
                    bookmarkingStateLiveData.setValue(BookmarkingState.Failed(bookmarkCreationResponse))
                }
            }
        }
    }

    /**
     * Init runs after all the property initializers above, so the three data sources already
     * exist. The category ids are still null at this point.
     */
    init {
        videosDataSource.load()
        topicsDataSource.load()
        podcastsDataSource.load()

    }


}
