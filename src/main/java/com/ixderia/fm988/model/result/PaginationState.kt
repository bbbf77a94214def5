/*
 * Lists the states a paged list can be in: initial loading, loading more, swipe refresh,
 * transparent refresh, retrying, and success with or without data, plus a failure case for each
 * kind of load. Cases without a payload are singletons, while failure cases keep their Exception.
 */
package com.ixderia.fm988.model.result

/**
 * Every case extends PaginationState<Nothing>, so with out variance one value fits any
 * PaginationState<R>.
 */
sealed class PaginationState<out R> {

    object NoData : PaginationState<Nothing>()
    object Success : PaginationState<Nothing>()
    object Retrying : PaginationState<Nothing>()
    object SwipeRefreshing : PaginationState<Nothing>()
    data class SwipeRefreshFailure(val exception: Exception) : PaginationState<Nothing>()
    object RefreshingTransparently : PaginationState<Nothing>()
    data class RefreshTransparentlyFailure(val exception: Exception) : PaginationState<Nothing>()
    object InitialLoading : PaginationState<Nothing>()
    data class Failure(val exception: Exception) : PaginationState<Nothing>()
    object LoadingMore : PaginationState<Nothing>()
    data class FailureLoadingMore(val exception: Exception) : PaginationState<Nothing>()

    /**
     * The when needs no else branch because the class is sealed. NoData prints as SuccessNoData,
     * and Failure and FailureLoadingMore print the same Error text.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success"
            is NoData -> "SuccessNoData"
            is Failure -> "Error[exception=$exception]"
            is FailureLoadingMore -> "Error[exception=$exception]"
            is InitialLoading -> "InitialLoading"
            is LoadingMore -> "LoadingMore"
            is Retrying -> "Retrying"
            is SwipeRefreshing -> "SwipeRefreshing"
            is SwipeRefreshFailure -> "SwipeRefreshFailure"
            is RefreshingTransparently -> "RefreshTransparently"
            is RefreshTransparentlyFailure -> "RefreshTransparentlyFailure"
        }
    }
}
