/* Stand-in for the Dailymotion player's video events (see Dailymotion). */
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView

interface VideoListener {
    fun onVideoStart(playerView: PlayerView) {}
    fun onVideoPlay(playerView: PlayerView) {}
    fun onVideoPlaying(playerView: PlayerView) {}
    fun onVideoPause(playerView: PlayerView) {}
    fun onVideoEnd(playerView: PlayerView) {}
}
