/*
 * Exposes a radio station's home content, song history, call-in data and a single now-playing
 * entry to the UI, combining media-session metadata with the current program from the home fetch.
 * Three private LiveData chains (metadata, currentEvent, playback) feed nowPlaying through a
 * MediatorLiveData, and whether the player is stopped decides which one may write to it. Home
 * content loads at construction and refreshes from two places: a self-rescheduling timer started
 * by scheduleContentRefresh, and the home-update listener callback. Both wait a random 0–11 second
 * delay, then switch to the Main dispatcher before touching LiveData or the player manager. The
 * listener registered in init is removed in onCleared.
 */
package com.ixderia.fm988.ui

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.player.EMPTY_PLAYBACK_STATE
import com.ixderia.fm988.player.MetadataInfo
import com.ixderia.fm988.service.LiveHomeService
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData

import java.util.Calendar

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StationContentViewModel(private val services: ServiceContainer) : ViewModel(), LiveHomeService.Listener {

    /**
     * The context combines viewModelScope's job with the IO dispatcher, so fetches are cancelled
     * when the view model is cleared; the lambda's argument is passed unchanged to fetchHome.
     */
    val homeContent = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) { services.stationContentService.fetchHome(it) }
    val songHistory = services.stationContentService.songHistory
    val callInContent = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) { services.callInService.fetchCallInData() }

    val liveCompanionAd = services.playerManager.mediaSessionConnection.liveCompanionAd

    /**
     * Has no source of its own; init attaches metadata, currentEvent and playback, and any of them
     * may overwrite the last value.
     */
    val nowPlaying = MediatorLiveData<MetadataInfo>()
    /**
     * Emits only for non-live content such as catch-up; when it returns without emitting,
     * observers keep the previous value.
     */
    val playlistMetadata = services.playerManager.mediaSessionConnection.nowPlaying.switchMap { mediaMetadataCompat ->
        liveData {
            // ContentType.valueOf throws IllegalArgumentException if the media ID is not the exact
            // name of a constant.
            val contentType  = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ContentType.valueOf(it) }
            val title = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
            val subtitle = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
            val thumbnail = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
            val duration = mediaMetadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            // A missing key reads as 0 from getLong, so playlistId falls back to 0.
            val playlistId = mediaMetadataCompat.getLong("KEY_PLAYLIST_ID").toInt()

            // The URI is parsed only when the key is present; otherwise it stays null.
            val uri = if (mediaMetadataCompat.containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)) {
                mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.let { Uri.parse(it) }
            } else null

            // No content yet. Don't emit anything.
            if (mediaMetadataCompat.keySet().size == 1) return@liveData
            // Live-stream entries are left to metadata and currentEvent, and a null subtitle is
            // passed on as an empty string.
            if (contentType == null || contentType == ContentType.LIVE_STREAM) return@liveData
            emit(MetadataInfo(contentType, title, subtitle.orEmpty(), thumbnail, duration, playlistId, uri))
        }
    }

    /**
     * Each new session metadata replaces the previous inner liveData, so only the latest item is
     * mapped.
     */
    private val metadata = services.playerManager.mediaSessionConnection.nowPlaying.switchMap { mediaMetadataCompat ->
        liveData {
            val contentType  = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ContentType.valueOf(it) }
            // CatchUp handled within playlistMetadata
            if (contentType == ContentType.CATCH_UP) return@liveData

            val title = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
            val subtitle = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
            val thumbnail = mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
            val duration = mediaMetadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

            // No content yet. Don't emit anything.
            if (mediaMetadataCompat.keySet().size == 1) return@liveData
            // Null means there is no usable track; the nowPlaying source ignores it, but playback
            // then sees metadata.value as null and falls back to currentEvent.
            if (contentType == null || subtitle.isNullOrEmpty()) emit(null)
            else emit(MetadataInfo(contentType, title, subtitle, thumbnail, duration))
        }
    }

    /**
     * Emits nothing for failed results or a missing program, so a failure keeps the last program
     * shown; a null title becomes an empty string.
     */
    private val currentEvent = homeContent.result.switchMap { result ->
        liveData {
            if (result is Result.Success) {
                result.data.currentSegmentEvent?.program?.let {
                    val title = it.title ?: ""
                    val thumbnailUrl = it.images?.squareThumb?.imageSet?.imageUrlForTargetSize()
                    emit(MetadataInfo(ContentType.LIVE_STREAM, title, "", thumbnailUrl))
                }
            }
        }
    }

    /**
     * Recomputed on every playback-state change. When stopped, the priority is currentEvent, then
     * the app name; when playing, it is metadata, then currentEvent, then the app name. It always
     * emits a non-null value.
     */
    private val playback = services.playerManager.mediaSessionConnection.playbackState.switchMap {
        liveData<MetadataInfo?> {
            if (services.playerManager.isPlayerStopped()) {
                if (currentEvent.value != null) {
                    emit(currentEvent.value)
                } else emit(MetadataInfo(ContentType.LIVE_STREAM, App.appContext.getString(R.string.app_name), "", null))
            } else {
                if (metadata.value != null) {
                    emit(metadata.value)
                } else if (currentEvent.value != null) {
                    emit(currentEvent.value)
                } else {
                    emit(MetadataInfo(ContentType.LIVE_STREAM, App.appContext.getString(R.string.app_name), "", null))
                }
            }

        }
    }

    var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE // Set a default playbackState

    /**
     * Holds the pending refresh timer so that rescheduling or cancelContentRefresh can cancel it.
     */
    private var refreshContentJob: Job? = null

    init {
        // Refresh main content initially...
        homeContent.load()
        services.stationContentService.cuePointHistory.request()
        callInContent.load()

        // Track metadata is applied only while playing and the program event only while stopped;
        // playback applies whichever value it chose.
        nowPlaying.addSource(metadata) {
            if (!services.playerManager.isPlayerStopped() && it != null) {
                nowPlaying.value = it
            }
        }
        nowPlaying.addSource(currentEvent) {
            if (services.playerManager.isPlayerStopped() && it != null) {
                nowPlaying.value = it
            }
        }
        nowPlaying.addSource(playback) {
            if (it != null) {
                nowPlaying.value = it
            }
        }

        // Paired with unregisterFromHomeUpdates in onCleared.
        services.stationContentService.registerForHomeUpdates(this)
    }

    override fun onWebSocketEmmit() {
        // The new scope shares viewModelScope's job, so the delayed refresh is dropped if the view
        // model is cleared during the wait.
        CoroutineScope(viewModelScope.coroutineContext + kotlinx.coroutines.Dispatchers.IO).launch {
            // nextInt's upper bound is exclusive, so the wait is 0 to 11 whole seconds.
            delay(Random.nextInt(0, 12) * 1000L)
            launch(kotlinx.coroutines.Dispatchers.Main) {
                homeContent.refreshTransparently()
                // setCurrentProgram is called only when the held result is a Success; otherwise
                // the player's program is left unchanged.
                if (homeContent.result.value != null && homeContent.result.value is Result.Success) {
                    val response = homeContent.result.value as Result.Success<Home>
                    services.playerManager.setCurrentProgram(response.data.currentSegmentEvent?.program)
                }
                services.stationContentService.cuePointHistory.request()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        services.stationContentService.unregisterFromHomeUpdates(this)
    }

    /**
     * Targets a minute boundary at least 30 s away, then adds jitter. At second 45, secMinute is
     * 15, giving 15000 + 60000 = 75000 ms; at second 10, secMinute is 50, giving 50000 ms. Because
     * SECOND ranges over 0..59, secMinute ranges over 1..60.
     */
    fun scheduleContentRefresh() {
        var refreshTime = 60000L
        val calendar = services.calendarService.stationCalendar
        val secMinute = 60 - calendar.get(Calendar.SECOND)
        if (secMinute < 30) {
            refreshTime = (secMinute * 1000L) + refreshTime
        } else {
            refreshTime = (secMinute * 1000L)
        }
        var ran = Random.nextInt(0, 12)
        refreshTime = (ran * 1000L) + refreshTime
        // Cancelling first keeps repeated calls from stacking timers.
        refreshContentJob?.cancel()
        refreshContentJob = CoroutineScope(viewModelScope.coroutineContext + kotlinx.coroutines.Dispatchers.IO).launch {
            delay(refreshTime)
            launch(kotlinx.coroutines.Dispatchers.Main) {
                // The program pushed to the player comes from the result held before this refresh
                // is started.
                if (homeContent.result.value != null && homeContent.result.value is Result.Success) {
                    val response = homeContent.result.value as Result.Success<Home>
                    services.playerManager.setCurrentProgram(response.data.currentSegmentEvent?.program)
                }
                homeContent.refreshTransparently()
                services.stationContentService.cuePointHistory.request()
                callInContent.refreshTransparently()
                // This reschedules from the Main block once the refresh calls above have been made.
                scheduleContentRefresh()
            }
        }
    }

    /**
     * Ends the refresh loop; it does nothing if no timer was scheduled.
     */
    fun cancelContentRefresh() {
        refreshContentJob?.cancel()
    }

    /**
     * A one-off fetch separate from homeContent. The result is passed to live-video processing
     * before the callback runs on Main, and because the launch is in viewModelScope, the callback
     * is skipped if the view model is cleared first.
     */
    fun fetchHomeContent(onResponse: (Result<Home>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = services.stationContentService.fetchHome()
            launch(Dispatchers.Main) {
                processHomeContentForLiveVideo(result)
                onResponse.invoke(result)
            }
        }
    }

    fun processHomeContentForLiveVideo(home: Result<Home>) {
        services.liveHomeService.processHomeContentForLiveVideo(home)
    }

    val enableLiveVideo = services.liveHomeService.enableLiveVideo

    fun resetLiveCompanionAd() {
        // LiveData.setValue must run on the main thread, so call this from the UI.
        liveCompanionAd.value = null
    }
    companion object {
        /**
         * Builds the view model from its single ServiceContainer argument.
         */
        val Factory = singleArgumentViewModelFactory(::StationContentViewModel)
    }
}
