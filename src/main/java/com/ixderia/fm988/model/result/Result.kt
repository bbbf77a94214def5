/*
 * Wraps the outcome of a load. Success carries the data and optional OkHttp response headers.
 * Failure and the two refresh failures carry the Exception, and the other cases mark a load in
 * progress.
 */
package com.ixderia.fm988.model.result

import okhttp3.Headers

/**
 * Because R is out and non-success cases extend Result<Nothing>, one Failure or Loading value
 * stands for any Result<T>.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T, val headers: Headers? = null) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Retrying : Result<Nothing>()
    object SwipeRefreshing : Result<Nothing>()
    data class SwipeRefreshFailure(val exception: Exception) : Result<Nothing>()
    object RefreshingTransparently : Result<Nothing>()
    data class RefreshTransparentlyFailure(val exception: Exception) : Result<Nothing>()


    /**
     * Exhaustive over the sealed cases, so a new case needs a branch here. Success output ends
     * with a trailing space.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${this.data}, headers=$headers] "
            is Failure -> "Error[exception=$exception]"
            is Loading -> "Loading"
            is Retrying -> "Retrying"
            is SwipeRefreshing -> "SwipeRefreshing"
            is SwipeRefreshFailure -> "SwipeRefreshFailure"
            is RefreshingTransparently -> "RefreshTransparently"
            is RefreshTransparentlyFailure -> "RefreshTransparentlyFailure"
        }
    }
}
