/*
 * Stand-in for the Dailymotion player SDK (not served). The player is a device: createPlayer makes
 * a plain PlayerView that shows the video id, reports it set up on the main thread and then reports
 * it started and playing, as an embed that plays at once. No video is fetched or played.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

object Dailymotion {
    interface PlayerSetupListener {
        fun onPlayerSetupSuccess(player: PlayerView)
        fun onPlayerSetupFailed(error: PlayerError)
    }

    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playerListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        setupListener: PlayerSetupListener
    ) {
        Handler(Looper.getMainLooper()).post {
            if (videoId.isNullOrEmpty()) {
                setupListener.onPlayerSetupFailed(PlayerError())
                return@post
            }
            val player = PlayerView(context, videoId)
            setupListener.onPlayerSetupSuccess(player)
            playerListener?.onPlayerStart(player)
            videoListener?.onVideoStart(player)
            videoListener?.onVideoPlay(player)
            videoListener?.onVideoPlaying(player)
        }
    }
}
