/*
 * Runs a suspend fetch each time one of four user actions is set, and publishes Result states
 * through result. Each action switches to a new liveData block that emits a progress state, then
 * the fetched result or an action-specific failure. The last successful data is cached so failed
 * refreshes can fall back on it. Nothing fetches until one of the four public methods is called.
 */
package com.ixderia.fm988.util.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.ixderia.fm988.model.result.Result
import kotlin.coroutines.CoroutineContext

class RefreshableResultLiveData<T : Any>(
    private val coroutineContext: CoroutineContext,
    private val fetchData: suspend (UserAction) -> Result<T>
) {

    val result: MediatorLiveData<Result<T>> = MediatorLiveData()
    private val action: MutableLiveData<UserAction> = MutableLiveData()
    /**
     * Last Success payload, kept across fetches; null until a fetch first succeeds.
     */
    private var data: T? = null

    /**
     * switchMap drops the previous block's output whenever a new action is set.
     */
    private val resultSource: LiveData<Result<T>> = action.switchMap {
        liveData(coroutineContext) {
            when (action.value) {
                is UserAction.Load -> emit(Result.Loading)
                is UserAction.SwipeRefresh -> emit(Result.SwipeRefreshing)
                is UserAction.Retry -> emit(Result.Retrying)
                is UserAction.RefreshTransparently -> emit(Result.RefreshingTransparently)
                null -> {}
            }

            try {
                emit(fetchData(action.value!!).also { if (it is Result.Success) data = it.data })
            } catch (ex: Exception) {
                when (action.value) {
                    UserAction.SwipeRefresh -> {
                        emit(Result.SwipeRefreshFailure(ex))

                        // Re-emits cached data after the failure state, so the screen returns to
                        // content.
                        data?.let { emit(Result.Success(it)) }
                    }
                    UserAction.RefreshTransparently -> {
                        // With no earlier success there is nothing to keep showing, so this
                        // becomes an ordinary Failure.
                        when (data) {
                            null -> emit(Result.Failure(ex))
                            else -> emit(Result.RefreshTransparentlyFailure(ex))
                        }
                    }
                    else -> {
                        emit(Result.Failure(ex))
                    }
                }
            }
        }
    }

    init {
        result.addSource(resultSource, result::setValue)
    }

    fun retry() {
        action.value = UserAction.Retry
    }

    fun swipeRefresh() {
        action.value = UserAction.SwipeRefresh
    }

    fun refreshTransparently() {
        action.value = UserAction.RefreshTransparently
    }

    fun load() {
        action.value = UserAction.Load
    }
}
