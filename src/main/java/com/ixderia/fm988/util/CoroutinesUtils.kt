package com.ixderia.fm988.util

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Bridges a Play services Task to a coroutine Deferred. Success completes it with the result,
 * failure completes it exceptionally, and cancellation cancels it.
 */
fun <T> Task<T>.asDeferred(): Deferred<T> {
    val deferred = CompletableDeferred<T>()

    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {

        }
    }

    addOnSuccessListener { deferred.complete(it) }
    addOnFailureListener { deferred.completeExceptionally(it) }
    addOnCanceledListener { deferred.cancel() }

    return deferred
}
