// TEMPORARY (data helper, issue 2): only the signatures of the player core that App.kt and
// service/player/PlayerManager.kt call, so that the data layers compile before the player issue
// writes MediaSessionConnection and PlayerService. It plays nothing. Drop this file when they land.
package com.ixderia.fm988.player

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.model.podcast.Episode

class MediaSessionConnection private constructor() {
    val nowPlaying = MutableLiveData<MediaMetadataCompat>()
    val playbackState = MutableLiveData<PlaybackStateCompat>(EMPTY_PLAYBACK_STATE)
    val liveCompanionAd = MutableLiveData<Bundle?>()
    lateinit var mediaController: MediaControllerCompat
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    fun isControllerInitialize() = ::mediaController.isInitialized
    fun startLiveStream() {}
    fun startPlaylist(playlistId: Int?, playlistItems: List<PlaylistItem>?, startTrackIndex: Int) {}
    fun startPodcast(podcastId: Int?, items: List<Episode>?, startTrackIndex: Int) {}
    fun toggleLiveStreamPlayback() {}
    fun togglePlaylistPlayback() {}
    fun resumePlaylistPlayback() {}
    fun stopPlayback() {}
    fun stopLiveStream() {}
    fun play() {}
    fun pause() {}
    fun removeNotification() {}
    fun isPlayerStopped() = true
    fun isPlayerPaused() = false
    fun isPlayerBuffering() = false

    companion object {
        fun getInstance(context: Context, serviceComponent: ComponentName) = MediaSessionConnection()
    }
}

class PlayerService : Service() {
    override fun onBind(intent: Intent?) = null
}
