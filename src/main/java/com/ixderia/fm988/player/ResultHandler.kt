package com.ixderia.fm988.player

// used for async results
interface ResultHandler<T> {
    /**
     * Receives the value produced when the asynchronous operation completes successfully.
     */
    fun onSuccess(result: T)
    /**
     * Receives the throwable that ended the operation instead of a result.
     */
    fun onFailure(throwable: Throwable)
}
