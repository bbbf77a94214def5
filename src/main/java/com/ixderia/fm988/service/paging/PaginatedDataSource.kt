/*
 * Turns two suspend fetch functions into a paged list held in LiveData, paging forward by the
 * cursor link in each response's Link header. Calling load sets refresh, whose switchMap builds a
 * new LivePagedListBuilder around the inner DataSource, and data mirrors each built list through a
 * MediatorLiveData. The DataSource runs fetches on the IO dispatcher in the given scope and posts
 * progress and errors to state. Each page's next link becomes the key for the following
 * fetchMoreData call. During a swipe refresh, state and data work together so that a newly built
 * list waits in pendingData until state changes.
 */
package com.ixderia.fm988.service.paging

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.util.CursorPaginatedLinkParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Headers

class PaginatedDataSource<T>(
        private val coroutineScope: CoroutineScope,
        private val fetchData: suspend () -> Result<List<T>>,
        private val fetchMoreData: suspend (String) -> Result<List<T>>,) {

    companion object {
        private const val NEXT_PAGE_HEADER_FIELD_NAME: String = "Link"
    }

    /**
     * Observers read loading progress here; retry and swipeRefresh set it on the calling thread,
     * while the DataSource posts to it from IO coroutines.
     */
    val state = MutableLiveData<PaginationState<*>>()

    private val dataSource = DataSource()
    private var refresh = MutableLiveData<Boolean>()
    private val pagedData = refresh.switchMap {
        // Pages of 10 items, an initial load of 10 and no placeholders, so the list holds only
        // items that have actually loaded.
        val config: PagedList.Config = PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()
        initializedPagedListBuilder(config).build()
    }
    val data = MediatorLiveData<PagedList<T>>()
    /**
     * Holds the latest list built while state is SwipeRefreshing, until the state source below
     * releases it.
     */
    private var pendingData: PagedList<T>? = null

    init {
        data.addSource(pagedData) {
            // While a swipe refresh is in progress, a newly built list is held back until the
            // refresh ends, so data keeps showing the current list meanwhile.
            if (state.value != PaginationState.SwipeRefreshing) {
                data.value = it
            } else {
                pendingData = it
            }
        }
        // Runs on each state change, so any value other than SwipeRefreshing, such as Success or
        // NoData posted by loadInitial, releases a held list.
        data.addSource(state) {
            if (it != PaginationState.SwipeRefreshing) {
                pendingData?.let { list ->
                    pendingData = null
                    // A failed refresh keeps the list on screen; only a toast reports it.
                    if (it !is PaginationState.Failure) data.value = list
                }
            }
        }
    }

    fun load() {
        // Every set counts, even a repeated true, so each call makes pagedData build a fresh
        // PagedList.
        refresh.value = true
    }

    fun retry() {
        // Retrying is soon replaced by InitialLoading, because loadInitial suppresses that post
        // only for SwipeRefreshing.
        state.value = PaginationState.Retrying
        load()
    }

    fun swipeRefresh() {
        // Set before load so that loadInitial skips InitialLoading and the newly built list is
        // held back instead of shown.
        state.value = PaginationState.SwipeRefreshing
        load()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, T> {
        val dataSourceFactory: androidx.paging.DataSource.Factory<String, T> =
                object : androidx.paging.DataSource.Factory<String, T>() {
                    override fun create(): androidx.paging.DataSource<String, T> {
                        // Every build gets this same inner instance, so all lists built here share
                        // it and its reads of state.
                        return dataSource
                    }
                }
        return LivePagedListBuilder<String, T>(dataSourceFactory, config)

    }


    inner class DataSource : PageKeyedDataSource<String, T>() {

        override fun loadInitial(
                params: LoadInitialParams<String>,
                callback: LoadInitialCallback<String, T>) {
            if (state.value != PaginationState.SwipeRefreshing) {
                state.postValue(PaginationState.InitialLoading)
            }
            // loadInitial returns at once; the callback completes later from the coroutine, and on
            // Failure it is never called.
            coroutineScope.launch(Dispatchers.IO) {
                try {
                    fetchData().let {
                        when (it) {
                            is Result.Success -> {
                                // A Success without headers throws here, and the catch below posts
                                // Failure instead of delivering the page.
                                val nextPageUrl = nextPageUrl(it.headers!!)
                                it.data.orEmpty().let { data ->
                                    if (data.isEmpty()) {
                                        state.postValue(PaginationState.NoData)
                                    } else {
                                        state.postValue(PaginationState.Success)
                                    }
                                }
                                // The previous key is null, so no earlier pages are ever
                                // requested; a null next link stops further paging.
                                callback.onResult(it.data?.toMutableList() ?: mutableListOf(), null, nextPageUrl)
                            }
                            is Result.Failure -> {
                                state.postValue(PaginationState.Failure(it.exception))
                            }
                            else -> {}
                        }
                    }
                } catch (exception: Exception) {
                    state.postValue(PaginationState.Failure(exception))
                }
            }
        }

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, T>) {
            // Posted before the fetch starts; params.key is the Link value that the previous page
            // returned.
            state.postValue(PaginationState.LoadingMore)
            coroutineScope.launch(Dispatchers.IO) {
                try {
                    fetchMoreData(params.key).let {
                        when (it) {
                            is Result.Success -> {
                                val nextPageUrl = nextPageUrl(it.headers!!)
                                // Any non-null list, even an empty one, posts Success; a null list
                                // leaves state at LoadingMore.
                                it.data?.let { 
                                    state.postValue(PaginationState.Success)
                                }
                                callback.onResult(it.data?.toMutableList() ?: mutableListOf(), nextPageUrl)
                            }
                            is Result.Failure -> {
                                // Failures while loading more post FailureLoadingMore rather than
                                // Failure, and the callback is not called.
                                state.postValue(PaginationState.FailureLoadingMore(it.exception))
                            }
                            else -> {}
                        }
                    }
                } catch (exception: Exception) {
                    state.postValue(PaginationState.FailureLoadingMore(exception))
                }
            }
        }

        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {
        }

        private fun nextPageUrl(headers: Headers): String? {
            // A new parser is made on each call; a null result is handed on as the next key, so
            // paging ends.
            return CursorPaginatedLinkParser().getLink(headers, NEXT_PAGE_HEADER_FIELD_NAME)
        }
    }
}
