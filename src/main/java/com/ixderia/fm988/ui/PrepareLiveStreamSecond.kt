package com.ixderia.fm988.ui

/**
 * Prepare the live stream.
 **/
internal suspend fun MainActivity.prepareLiveStreamSecond() {
    // Same call as prepareLiveStreamFirst, and it also suspends until it returns.
    playerViewModel.prepareLiveStream()
}
