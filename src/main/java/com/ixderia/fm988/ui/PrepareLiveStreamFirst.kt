package com.ixderia.fm988.ui

/**
 * Prepare the live stream.
 **/
internal suspend fun MainActivity.prepareLiveStreamFirst() {
    // Suspends until prepareLiveStream returns, so call it from a coroutine.
    playerViewModel.prepareLiveStream()
}
