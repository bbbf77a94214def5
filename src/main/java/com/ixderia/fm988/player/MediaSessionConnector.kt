/*
 * Wraps ExoPlayer's media-session connector so the service deals with just two calls: attach a
 * player, and attach an app-level preparer. The app's preparer interface drops ExoPlayer's
 * playWhenReady flag and accepts nullable ids, queries and players. An adapter object translates
 * each call into the app's interface. The queue navigator is installed once, when the connector is
 * built.
 */
package com.ixderia.fm988.player

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector as ExoMediaSessionConnector

/**
 * Connects the media session to ExoPlayer through ExoPlayer's media-session extension: session
 * state and metadata follow the player, transport controls drive it, and the queue is published
 * from the MediaDescriptionCompat each MediaItem carries as its tag. Prepare requests reach the
 * app's [PlaybackPreparer], which decides by itself whether playback starts.
 */
class MediaSessionConnector(private val mediaSession: MediaSessionCompat) {

    interface PlaybackPreparer {
        fun getSupportedPrepareActions(): Long
        fun onPrepare()
        fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?)
        fun onPrepareFromSearch(query: String?, extras: Bundle?)
        fun onPrepareFromUri(uri: Uri, extras: Bundle?)
        /**
         * Following ExoPlayer's contract, this returns true when the command was handled.
         */
        fun onCommand(player: Player?, command: String?, extras: Bundle?, cb: ResultReceiver?): Boolean
    }

    private val connector = ExoMediaSessionConnector(mediaSession).apply {
        setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
            // If a MediaItem has no tag, or its tag is not a MediaDescriptionCompat, an empty
            // description is used. The queue entry then has no title instead of failing.
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
                player.getMediaItemAt(windowIndex).localConfiguration?.tag as? MediaDescriptionCompat
                    ?: MediaDescriptionCompat.Builder().build()
        })
    }

    /**
     * Passing null detaches the player, as onDestroy does before it releases ExoPlayer.
     */
    fun setPlayer(player: Player?) = connector.setPlayer(player)

    /**
     * A null preparer is passed through as null, which removes any preparer already set.
     */
    fun setPlaybackPreparer(preparer: PlaybackPreparer?) = connector.setPlaybackPreparer(
        preparer?.let {
            object : ExoMediaSessionConnector.PlaybackPreparer {
                override fun getSupportedPrepareActions() = it.getSupportedPrepareActions()
                /**
                 * playWhenReady is dropped here; the app's preparer decides whether playback
                 * starts.
                 */
                override fun onPrepare(playWhenReady: Boolean) = it.onPrepare()
                override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) =
                    it.onPrepareFromMediaId(mediaId, extras)
                override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) =
                    it.onPrepareFromSearch(query, extras)
                override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) =
                    it.onPrepareFromUri(uri, extras)
                override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?) =
                    it.onCommand(player, command, extras, cb)
            }
        }
    )
}
