/*
 * Bridges the app's screens and the player service. Nothing can be sent to the player until the
 * browser has connected and onConnected has set mediaController, so callers check
 * isControllerInitialize or wait for the first playback state. Playlists and podcasts are handed
 * over in two steps: the queue is written to QueueManager, then a media id carrying the start
 * index is sent. The live stream is stopped by a custom command string, and its companion ad comes
 * back as a session event; both names must match what the service uses.
 */
package com.ixderia.fm988.player

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.model.podcast.Episode

/**
 * The app's side of the player: a MediaBrowserCompat connected to [PlayerService], whose media
 * controller feeds [nowPlaying], [playbackState] and [liveCompanionAd] and takes the app's
 * playback requests. One instance per process.
 */
class MediaSessionConnection(context: Context, serviceComponent: ComponentName) {

    /**
     * Stays empty until onConnected posts the session's metadata or a metadata change arrives.
     */
    val nowPlaying = MutableLiveData<MediaMetadataCompat>()
    /**
     * Starts at STATE_NONE, so isPlayerStopped is true before the session has connected.
     */
    val playbackState = MutableLiveData<PlaybackStateCompat>(EMPTY_PLAYBACK_STATE)

    /** The cue point of the live stream's latest ad break, for the companion banner. */
    val liveCompanionAd = MutableLiveData<Bundle?>()

    /**
     * Set only in onConnected. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why stopPlayback and removeNotification check isControllerInitialize first.
     */
    lateinit var mediaController: MediaControllerCompat

    /**
     * Reads mediaController on each access, so it has the same rule: only after the connection.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * Declared before mediaBrowser, so it already exists when connect() is called during
     * construction.
     */
    private val mediaControllerCallback = MediaControllerCallback()

    private val mediaBrowser = MediaBrowserCompat(
        context, serviceComponent, MediaBrowserConnectionCallback(context), null
    ).apply { connect() }

    fun isControllerInitialize() = ::mediaController.isInitialized

    fun startLiveStream() {
        // ExoPlayer's podcast or playlist stops before the live player starts.
        transportControls.stop()
        transportControls.playFromMediaId(ContentType.LIVE_STREAM.name, null)
    }

    fun stopLiveStream() {
        mediaController.sendCommand("COMMAND_STOP_LIVE_STREAM", null, null)
    }

    /**
     * A null id becomes 0 and a null list becomes an empty array. The start index is written into
     * the media id, so index 3 is sent as PLAYLIST3.
     */
    fun startPlaylist(playlistId: Int?, playlistItems: List<PlaylistItem>?, startTrackIndex: Int) {
        QueueManager.id = playlistId ?: 0
        QueueManager.playlistItems = playlistItems.orEmpty().toTypedArray()
        transportControls.playFromMediaId("PLAYLIST$startTrackIndex", null)
    }

    /**
     * Same handover as startPlaylist, using the podcast episodes and a PODCAST prefix. For
     * example, index 0 is sent as PODCAST0.
     */
    fun startPodcast(podcastId: Int?, items: List<Episode>?, startTrackIndex: Int) {
        QueueManager.id = podcastId ?: 0
        QueueManager.episodes = items.orEmpty().toTypedArray()
        transportControls.playFromMediaId("PODCAST$startTrackIndex", null)
    }

    /**
     * Paused, buffering and connecting do not count as stopped, so in each of those states the
     * toggle sends the stop command.
     */
    fun toggleLiveStreamPlayback() {
        if (isPlayerStopped()) startLiveStream() else stopLiveStream()
    }

    fun togglePlaylistPlayback() {
        // Any state other than PLAYING, including null, leads to play.
        if (playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING) pause() else play()
    }

    fun resumePlaylistPlayback() = play()

    fun stopPlayback() {
        if (!isControllerInitialize()) return // nothing plays before the session connects
        stopLiveStream()
        transportControls.stop()
    }

    fun play() = transportControls.play()

    fun pause() = transportControls.pause()

    /** Stops the live player and clears the session's metadata and state. */
    fun removeNotification() {
        if (isControllerInitialize()) transportControls.playFromMediaId("NONE", null)
    }

    /**
     * Error counts as stopped, so toggleLiveStreamPlayback starts the stream again after a
     * failure.
     */
    fun isPlayerStopped() = when (playbackState.value?.state) {
        null, PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED,
        PlaybackStateCompat.STATE_ERROR -> true
        else -> false
    }

    fun isPlayerPaused() = playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED

    /**
     * Connecting is grouped with buffering, so the UI treats both as loading.
     */
    fun isPlayerBuffering() = when (playbackState.value?.state) {
        PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> true
        else -> false
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // The controller callback reports only later changes. The current state and metadata
            // are therefore posted here once. A null from the session keeps the initial values.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(mediaControllerCallback)
            }
            mediaController.playbackState?.let { playbackState.postValue(it) }
            mediaController.metadata?.let { nowPlaying.postValue(it) }
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A null state is replaced by STATE_NONE, so observers never receive null.
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Null metadata is ignored, and the last track stays shown.
            metadata?.let { nowPlaying.postValue(it) }
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            // Other event names are dropped. The extras are posted as they are, so null extras
            // reach observers as null.
            if (event == "EVENT_LIVE_STREAM_AD") liveCompanionAd.postValue(extras)
        }
    }

    companion object {
        @Volatile
        private var instance: MediaSessionConnection? = null

        fun getInstance(context: Context, serviceComponent: ComponentName) =
            instance ?: synchronized(this) {
                instance ?: MediaSessionConnection(context, serviceComponent).also { instance = it }
            }
    }
}
