/*
 * Connects the player UI to the player manager and its media session. Session playback state and
 * the local video flags merge into playbackState. Now-playing metadata is filtered into the shared
 * currentlyPlayingContentType. Playlists and podcasts are fetched on the IO dispatcher and
 * published on the main thread. A 5 second ad countdown pauses and then resumes play, and a
 * main-looper Handler polls the playback position every 100 ms until stopCheckingForPosition
 * clears updatePosition.
 */
package com.ixderia.fm988.ui.player

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.player.EMPTY_PLAYBACK_STATE
import com.ixderia.fm988.player.PLAYING_PLAYBACK_STATE
import com.ixderia.fm988.player.QueueManager
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.singleArgumentViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every playback action goes through services.playerManager or its mediaSessionConnection; this
 * class keeps only UI-side flags, the ad timer and the position poller.
 */
class PlayerViewModel(private val services: ServiceContainer) : ViewModel() {

    /**
     * The playback state the UI observes: EMPTY_PLAYBACK_STATE while video plays, otherwise the
     * session's own state.
     */
    val playbackState = MediatorLiveData<PlaybackStateCompat>()
    /**
     * Holds the value videoPlaying had before the last toggleLiveStreamAndVideoPlayback call;
     * toggleLiveStreamPlayback reads it to choose its path.
     */
    var wasVideoPlaying = false
    val videoPlaying = MutableLiveData<Boolean>()
    val videoMode = MutableLiveData<Boolean>()

    /**
     * stores information of the content being streamed on the radio
     */
    val currentlyPlayingContentType: MediatorLiveData<MediaMetadataCompat> =
        services.playerManager.currentlyPlayingContentType

    /**
     * switchMap starts a fresh liveData block for each now-playing update, and the block emits
     * only on a real change. For CATCH_UP and PODCAST that means a different KEY_PLAYLIST_ID; for
     * other types it means a different content type. For example, two podcast tracks that both
     * carry playlist id 7 emit only once.
     */
    private val metadata: LiveData<MediaMetadataCompat> =
        services.playerManager.mediaSessionConnection.nowPlaying.switchMap { nowPlaying ->
        liveData {
            val mediaId = nowPlaying.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            // The media id must be the exact name of a ContentType constant, or valueOf throws
            // IllegalArgumentException; a null id emits nothing.
            val contentType = mediaId?.let { ContentType.valueOf(it) }

            contentType?.let { type ->
                if (type == ContentType.CATCH_UP || type == ContentType.PODCAST) {
                    // With no current metadata the update is emitted; a missing KEY_PLAYLIST_ID
                    // reads as 0 on both sides.
                    currentlyPlayingContentType.value?.let {
                        if (
                            nowPlaying.getLong("KEY_PLAYLIST_ID") !=
                            it.getLong("KEY_PLAYLIST_ID")
                        ) {
                            emit(nowPlaying)
                        }
                    } ?: emit(nowPlaying)
                } else {
                    val lastType = currentlyPlayingContentType.value?.getString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_ID
                    )?.let { ContentType.valueOf(it) }
                    if (type != lastType) {
                        emit(nowPlaying)
                    }
                }
            }
        }
    }

    val isPlayerExpanded = MutableLiveData<Boolean>()
    val playerSlideOffset = MutableLiveData<Float>()

    val currentPlaylist = services.playerManager.currentPlaylist

    val currentPodcast = services.playerManager.currentPodcast

    val currentTrack = services.playerManager.currentTrack

    val trackChange = services.playerManager.trackChange

    val adCountDownTimer = MutableLiveData<Long>()

    init {
        playerSlideOffset.value = 0f
        isPlayerExpanded.value = false
        // This writes into a MediatorLiveData owned by the player manager, so anything else
        // holding that object sees the filtered metadata too.
        currentlyPlayingContentType.addSource(metadata) {
            currentlyPlayingContentType.value = it
        }

        videoPlaying.value = false

        // videoPlaying was already set to false above, so this let block runs from the first
        // session update.
        playbackState.addSource(services.playerManager.mediaSessionConnection.playbackState) { state ->
            videoPlaying.value?.let {
                if (it) {
                    playbackState.value = EMPTY_PLAYBACK_STATE
                } else {
                    playbackState.value = state
                }
            }
        }

        // While an ad countdown runs, PLAYING_PLAYBACK_STATE is set first. When video stops, the
        // held value is reassigned, which dispatches it to observers again.
        playbackState.addSource(videoPlaying) { playing ->
            if (adTimer != null) {
                playbackState.value = PLAYING_PLAYBACK_STATE
            }
            if (playing) {
                playbackState.value = EMPTY_PLAYBACK_STATE
            } else {
                playbackState.value?.let {
                    playbackState.value = playbackState.value
                }
            }
        }

        // 0 is also the value the countdown writes when it finishes.
        adCountDownTimer.value = 0
    }

    fun removeNotificationForVideoPlayback() {
        services.playerManager.mediaSessionConnection.removeNotification()
    }

    fun removePlaybackNotification() {
        services.playerManager.mediaSessionConnection.removeNotification()
    }

    /**
     * Clears both video flags before asking the manager for the live stream.
     */
    fun prepareLiveStream() {
        stopVideoPlayback()
        services.playerManager.startLiveStream()
    }

    fun setCurrentProgram(program: Program) {
        services.playerManager.setCurrentProgram(program)
    }

    private fun stopVideoPlayback() {
        if (videoMode.value == true) {
            videoMode.value = false
        }
        videoPlaying.value = false
    }

    fun stopPlayback() {
        if (videoPlaying.value == true) {
            videoPlaying.value = false
        }
        services.playerManager.stopPlayback()
    }

    /**
     * Only applies in video mode. This flips videoPlaying and records the old value; when video
     * was playing (true becomes false), the live stream is toggled too.
     */
    fun toggleLiveStreamAndVideoPlayback() {
        if (videoMode.value == true) {
            videoPlaying.value?.let {
                videoPlaying.value = !it
                wasVideoPlaying = it
                if (it) {
                    services.playerManager.toggleLiveStream()
                }
            }
        } else {
            services.playerManager.toggleLiveStream()
        }
    }

    /**
     * If video was off at the last toggle, this goes through prepareLiveStream, which also leaves
     * video mode.
     */
    fun toggleLiveStreamPlayback() {
        if (videoMode.value == true) {
            if (!wasVideoPlaying) {
                prepareLiveStream()
            } else {
                services.playerManager.toggleLiveStream()
            }
        } else {
            services.playerManager.toggleLiveStream()
        }
    }

    fun togglePlaylistPlayback() {
        services.playerManager.togglePlaylistPlayback()
    }

    /**
     * Only true for LIVE_STREAM content when the player is neither stopped nor paused.
     */
    fun isLiveStreaming(): Boolean =
        currentlyPlayingContentType.value?.getString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID
        )?.let {
            ContentType.valueOf(it)
        } == ContentType.LIVE_STREAM &&
                isPlayerStopped() == false &&
                isPlayerPaused() == false

    /**
     * Only stopped is checked, so a paused playlist still counts. The stored Long id is cut to
     * Int, and an absent key matches playlist id 0.
     */
    fun isPlaylistPlaying(playlistId: Int): Boolean {
        val contentType = currentlyPlayingContentType.value?.getString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID
        )?.let {
            ContentType.valueOf(it)
        }

        return contentType != ContentType.LIVE_STREAM &&
            !isPlayerStopped() && currentlyPlayingContentType.value?.getLong(
            "KEY_PLAYLIST_ID"
        )?.toInt() == playlistId
    }

    fun resumePlaylistPlayback() {
        services.playerManager.resumePlaylistPlayback()
    }

    fun expandPlayer() {
        isPlayerExpanded.value = true
    }

    private fun collapsePlayer() {
        isPlayerExpanded.value = false
    }

    /**
     * Does nothing while isPlayerExpanded is null; init sets it to false.
     */
    fun togglePlayerExpansion() {
        isPlayerExpanded.value?.let {
            if (it) {
                collapsePlayer()
            } else {
                expandPlayer()
            }
        }
    }

    fun isPlayerStopped(): Boolean {
        return services.playerManager.isPlayerStopped()
    }

    fun isPlayerPaused(): Boolean {
        return services.playerManager.isPlayerPaused()
    }

    fun isPlayerBuffering(): Boolean {
        return services.playerManager.isPlayerBuffering()
    }

    fun isVideoStreaming(): Boolean {
        return videoPlaying.value == true
    }

    fun seekForward() {
        services.playerManager.seekForward()
    }

    fun seekBackward() {
        services.playerManager.seekBackward()
    }

    fun seekTo(position: Long) {
        services.playerManager.seekTo(position)
    }

    fun next() {
        services.playerManager.next()
    }

    fun previous() {
        services.playerManager.previous()
    }

    /**
     * The id is used directly as the queue item id. A paused player is started afterwards, because
     * skipping does not resume it.
     */
    fun playTrack(id: Int) {
        services.playerManager
            .mediaSessionConnection
            .transportControls
            .skipToQueueItem(id.toLong())
        if (services.playerManager.mediaSessionConnection.isPlayerPaused()) {
            services.playerManager.mediaSessionConnection.play()
        }
    }

    fun play() {
        services.playerManager.mediaSessionConnection.play()
    }

    /** After the app's first home load, a paused player plays on. */
    fun resumePausedPlayer(activity: Activity) = play()

    /** After the app's first home load, a stopped playlist or podcast starts again at its track. */
    fun resumeStoppedPlayer(activity: Activity) {
        // Falls back to track 0. The playlist is preferred over the podcast, and nothing happens
        // if neither is set.
        val track = currentTrack.value ?: 0
        currentPlaylist.value?.let { startPlaylist(it.id, track) }
            ?: currentPodcast.value?.let { startPodcast(it.id, track) }
    }

    fun pause() {
        services.playerManager.mediaSessionConnection.pause()
    }

    private var playlistJob: Job? = null

    /**
     * The previous fetch job is cancelled and both current values are cleared first, so an
     * earlier, slower fetch cannot publish over this one.
     */
    fun startPlaylist(playlistId: Int, trackIndex: Int = 0) {
        videoMode.value = false
        playlistJob?.cancel()
        currentPodcast.value = null
        currentPlaylist.value = null
        // Built on viewModelScope's context, so the job is cancelled when the ViewModel is
        // cleared; the fetch runs on IO.
        playlistJob = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).launch {
            when (val response = services.playlistService.fetchPlaylist(playlistId)) {
                is Result.Success -> {
                    response.data.let { playlist ->
                        QueueManager.playlist = playlist
                        // If items is null the player is not started, yet the playlist is still
                        // published below.
                        playlist.items?.filterNotNull()?.let {
                            services.playerManager.startPlaylist(playlistId, it, trackIndex)
                        }
                        // LiveData.value may only be set on the main thread, hence the switch.
                        launch(Dispatchers.Main) {
                            currentPlaylist.value = playlist
                        }
                    }
                }
                else -> {
                    // A failed fetch still calls into the manager with nulls and clears the
                    // current playlist.
                    services.playerManager.startPlaylist(null, null)
                    launch(Dispatchers.Main) {
                        currentPlaylist.value = null
                    }
                }
            }
        }
    }

    private var podcastJob: Job? = null

    /**
     * Same flow as startPlaylist, but currentTrack is also reset to 0 before the fetch.
     */
    fun startPodcast(podcastId: Int, trackIndex: Int = 0) {
        videoMode.value = false
        currentTrack.value = 0
        currentPodcast.value = null
        currentPlaylist.value = null
        podcastJob?.cancel()
        podcastJob = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).launch {
            when (
                val response = services.feedsContentService
                    .fetchPodcastDetails(podcastId)
            ) {
                is Result.Success -> {
                    response.data.let { podcast ->
                        QueueManager.podcast = podcast
                        podcast.episodes?.filterNotNull()?.let {
                            services.playerManager.startPodcast(podcastId, it, trackIndex)
                        }
                        launch(Dispatchers.Main) {
                            currentPodcast.value = podcast
                        }
                    }
                }
                else -> {
                    services.playerManager.startPodcast(null, null)
                    launch(Dispatchers.Main) {
                        currentPodcast.value = null
                    }
                }
            }
        }
    }

    /**
     * Uses an already loaded Podcast with no fetch, so it runs synchronously and must be called on
     * the main thread.
     */
    fun startPodcastV2(podcast: Podcast, trackIndex: Int = 0) {
        videoMode.value = false
        currentTrack.value = 0
        currentPodcast.value = null
        currentPlaylist.value = null
        QueueManager.podcast = podcast
        podcast.episodes?.filterNotNull()?.let {
            services.playerManager.startPodcast(podcast.id, it, trackIndex)
        }
        currentPodcast.value = podcast
    }

    /**
     * Non-null only while a countdown runs; playbackState and startAdTimer test it.
     */
    private var adTimer: CountDownTimer? = null
    private var track: Int = 0

    // Pauses playback for a 5 second ad countdown, then plays the given track
    fun startAdTimer(track: Int) {
        this.track = track
        currentTrack.value = track
        // A second call during a countdown only updates track. For example, startAdTimer(2) then
        // startAdTimer(5) within 5 s plays track 5 when the countdown ends.
        adTimer?.let {
            return
        }
        pause()
        // Runs 5000 ms with ticks every 100 ms, and onTick publishes the remaining milliseconds.
        adTimer = object : CountDownTimer(5000, 100) {
            override fun onFinish() {
                adCountDownTimer.value = 0L
                // Cleared before playing, so the next startAdTimer call starts a new countdown.
                adTimer = null
                playTrack(this@PlayerViewModel.track)
                play()
            }

            override fun onTick(millisUntilFinished: Long) {
                adCountDownTimer.value = millisUntilFinished
            }
        }
        adTimer?.start()
    }

    /**
     * The poller's runnable runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val POSITION_UPDATE_INTERVAL_MILLIS = 100L
    val mediaPosition = MutableLiveData<Long>().apply { postValue(0L) }
    var updatePosition = true

    /**
     * Returns whether the runnable was queued. The runnable re-posts itself every 100 ms while
     * updatePosition is true. For example, position 10000, last update 300 ms ago and speed 1.0
     * give 10300.
     */
    fun checkPlaybackPosition(): Boolean = handler.postDelayed({
        val currPosition = services.playerManager.mediaSessionConnection
            .playbackState
            .value
            ?.let { state ->
                if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                    // Calculate the elapsed time between the last position update and now and
                    // unless paused, we can assume (delta * speed) + current position is
                    // approximately the latest position. This ensure that we do not repeatedly
                    // call the getPlaybackState() on MediaControllerCompat.
                    val timeDelta = SystemClock.elapsedRealtime() -
                            state.lastPositionUpdateTime
                    (state.position + timeDelta * state.playbackSpeed).toLong()
                } else {
                    // Outside STATE_PLAYING the stored position is used as is; with no state the
                    // position is 0.
                    state.position
                }
            } ?: 0L

        // Posts only on change, so observers are not woken every 100 ms while paused.
        if (mediaPosition.value == null || mediaPosition.value != currPosition) {
            mediaPosition.postValue(currPosition)
        }

        if (updatePosition) {
            checkPlaybackPosition()
        }
    }, POSITION_UPDATE_INTERVAL_MILLIS)

    fun stopLiveStreaming() {
        services.playerManager.mediaSessionConnection.stopLiveStream()
    }

    /**
     * Takes effect at the next tick. A later checkPlaybackPosition call still posts one update,
     * then stops unless updatePosition is set back to true.
     */
    fun stopCheckingForPosition() {
        updatePosition = false
    }

    companion object {
        /**
         * Builds PlayerViewModel from the single ServiceContainer argument.
         */
        val factory = singleArgumentViewModelFactory(::PlayerViewModel)
    }
}
