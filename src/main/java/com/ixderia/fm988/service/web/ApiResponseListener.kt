package com.ixderia.fm988.service.web

/**
 * A success and failure callback pair; the in variance lets a listener for a supertype accept
 * subtype responses.
 */
interface ApiResponseListener<in ResponseObj> {
    fun onApiSuccess(response: ResponseObj)
    fun onApiFailed(e: Exception)
}
