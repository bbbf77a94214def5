/*
 * Wraps a page-keyed Paging source around two suspend fetch functions and exposes the pages as
 * LiveData. Writing to refresh makes switchMap build a new LivePagedList; its factory hands back
 * the one inner DataSource. loadInitial calls fetchData, and loadAfter calls fetchMoreData with
 * the cursor read from the previous response's Link header. Both loaders report progress through
 * state and copy categories, featured and newRelease out of each response, while the data mediator
 * uses state to decide when a newly built list may replace the one already shown.
 */
package com.ixderia.fm988.service.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.ixderia.fm988.model.category.FeedsCategory
import com.ixderia.fm988.model.podcast.FeaturedAndRelease
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.util.CursorPaginatedLinkParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Headers

class PaginatedCategoryDataSource<ItemType>(
        private val coroutineScope: CoroutineScope,
        private val fetchData: suspend () -> Result<CategoryItemsResponse<ItemType>>,
        private val fetchMoreData: suspend (String) -> Result<CategoryItemsResponse<ItemType>>) {

    companion object {
        private const val NEXT_PAGE_HEADER_FIELD_NAME = "Link"
    }

    /**
     * retry and swipeRefresh set this synchronously, so they must run on the main thread; the
     * loaders use postValue, which applies the value later on the main thread.
     */
    val state = MutableLiveData<PaginationState<*>>()

    val data: MediatorLiveData<PagedList<ItemType>>

    /**
     * The factory returns this same instance for every list that pagedData builds.
     */
    private val dataSource = DataSource()
    private val refresh = MutableLiveData<Boolean>()
    private val pagedData: LiveData<PagedList<ItemType>>
    /**
     * Holds the newest list that arrived while SwipeRefreshing; it is released or dropped once
     * state changes to anything else.
     */
    private var pendingData: PagedList<ItemType>? = null

    init {

        // Every write to refresh, whatever its value, builds a new PagedList source, and switchMap
        // stops observing the previous one.
        pagedData = refresh.switchMap {
            val config: PagedList.Config = PagedList.Config.Builder()
                    .setPageSize(10)
                    .setInitialLoadSizeHint(10)
                    .setEnablePlaceholders(false)
                    .build()
            return@switchMap initializedPagedListBuilder(config).build()
        }

        data = MediatorLiveData<PagedList<ItemType>>().apply {
            addSource(pagedData) {
                when (state.value) {
                    // While a swipe refresh is running, new lists from pagedData are held back, so
                    // the list already on screen stays in place until the refresh ends.
                    PaginationState.SwipeRefreshing -> pendingData = it
                    else -> value = it
                }
            }
            // Example: swipeRefresh sets SwipeRefreshing, the new list is parked; loadInitial then
            // posts Success or NoData and the parked list is shown, or posts Failure and it is
            // discarded.
            addSource(state) {
                val latest = pendingData
                if (it != PaginationState.SwipeRefreshing && latest != null) {
                    pendingData = null
                    // A failed refresh keeps the list on screen; only a toast reports it.
                    if (it !is PaginationState.Failure) value = latest
                }
            }
        }
    }

    var categories = MutableLiveData<List<FeedsCategory>>()
    var featured = MutableLiveData<List<FeaturedAndRelease>>()
    var newRelease = MutableLiveData<List<FeaturedAndRelease>>()

    fun load() {
        refresh.value = true
    }

    fun retry() {
        state.value = PaginationState.Retrying
        load()
    }

    fun swipeRefresh() {
        state.value = PaginationState.SwipeRefreshing
        load()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<String, ItemType> {

        val dataSourceFactory = object : androidx.paging.DataSource.Factory<String, ItemType>() {
            // Same object every time, so a new list reads from the same source.
            override fun create(): androidx.paging.DataSource<String, ItemType> = this@PaginatedCategoryDataSource.dataSource
        }

        return LivePagedListBuilder<String, ItemType>(dataSourceFactory, config)
    }


    inner class DataSource : PageKeyedDataSource<String, ItemType>() {

        override fun loadInitial(
                params: LoadInitialParams<String>,
                callback: LoadInitialCallback<String, ItemType>) {

            // During a swipe refresh the state stays SwipeRefreshing, which keeps the mediator
            // holding back the new list.
            if (state.value != PaginationState.SwipeRefreshing) {
                state.postValue(PaginationState.InitialLoading)
            }

            coroutineScope.launch(Dispatchers.IO) {
                try {
                    val response = fetchData()
                    when (response) {
                        is Result.Success -> {
                            // A Success without headers throws here and ends in the catch below as
                            // a Failure state.
                            val nextPageKey = nextPageUrl(response.headers!!)
                            val data = response.data
                            // The LiveData fields are set with value, so this block is moved to
                            // the main thread.
                            launch(Dispatchers.Main) {
                                categories.value = data.categories
                                featured.value = data.featured
                                newRelease.value = data.newRelease
                                // NoData only for an empty list; a null items list still counts as
                                // Success and delivers an empty page.
                                if (data.items?.isEmpty() == true) {
                                    state.postValue(PaginationState.NoData)
                                } else {
                                    state.postValue(PaginationState.Success)
                                }
                            }
                            val items: MutableList<ItemType> =
                                data.items?.toMutableList() ?: mutableListOf()
                            // Previous key is null because pages are only appended; a null next
                            // key stops further loadAfter calls.
                            callback.onResult(items, null, nextPageKey)
                        }
                        is Result.Failure -> {
                            // The callback is not called, so this list receives no data; retry
                            // builds a new one.
                            state.postValue(PaginationState.Failure(response.exception))
                        }
                        else -> {}
                    }

                } catch (requestError: Exception) {
                    launch(Dispatchers.Main) {
                        state.postValue(PaginationState.Failure(requestError))
                    }
                }
            }
        }

        override fun loadAfter(
                params: LoadParams<String>,
                callback: LoadCallback<String, ItemType>) {

            state.postValue(PaginationState.LoadingMore)

            coroutineScope.launch(Dispatchers.IO) {

                try {
                    // The key is the cursor taken from the previous page's Link header.
                    val result = fetchMoreData(params.key.toString())

                    if (result is Result.Success) {

                        val nextPageKey = nextPageUrl(result.headers!!)

                        val data = result.data

                        launch(Dispatchers.Main) {
                            categories.value = data.categories
                            featured.value = data.featured
                            newRelease.value = data.newRelease
                            state.postValue(PaginationState.Success)
                        }
                        val items: MutableList<ItemType> =
                            data.items?.toMutableList() ?: mutableListOf()
                        callback.onResult(items, nextPageKey)
                    } else if (result is Result.Failure) {
                        // Pages already loaded stay; the callback is not called, so this page is
                        // not appended.
                        state.postValue(PaginationState.FailureLoadingMore(result.exception))
                    }
                } catch (requestError: Exception) {
                    launch(Dispatchers.Main) {
                        state.postValue(
                            PaginationState.FailureLoadingMore(requestError)
                        )
                    }
                }
            }
        }

        /**
         * Nothing is loaded here, so no earlier pages are ever added.
         */
        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, ItemType>
        ) {
            //not required
        }

        internal fun nextPageUrl(headers: Headers): String? {
            // The returned value becomes the key for the next loadAfter.
            return CursorPaginatedLinkParser().getLink(headers, NEXT_PAGE_HEADER_FIELD_NAME)
        }
    }
}
