/*
 * Gives screens one place to drive playback through a MediaSessionConnection without touching the
 * media controller directly. Most methods forward straight to the connection. The seek methods
 * first estimate the live position from the last PlaybackStateCompat. setCurrentProgram pushes
 * program title and thumbnail to the session as a custom command, retrying on the main looper
 * while the controller is not ready. The init block turns nowPlaying metadata into a current track
 * index and a separate track-change event.
 */
package com.ixderia.fm988.service.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.model.podcast.Episode
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.player.MediaSessionConnection
import com.ixderia.fm988.player.ProgramInfo
import com.ixderia.fm988.util.imageUrlForTargetSize

class PlayerManager(val mediaSessionConnection: MediaSessionConnection) {

    //region ==================== Properties===================

    val currentPodcast: MutableLiveData<Podcast> = MutableLiveData()
    val currentPlaylist: MutableLiveData<Playlist> = MutableLiveData()

    /**
     * Index of the current track, parsed from the nowPlaying metadata's description text; starts
     * at 0, and a non-numeric description leaves it unchanged.
     */
    val currentTrack: MediatorLiveData<Int> = MediatorLiveData<Int>()
    /**
     * Emits only when the parsed index differs from the previous currentTrack value, so a first
     * track of 0 emits nothing, while moving from 0 to 3 emits 3.
     */
    val trackChange: MutableLiveData<Int> = MutableLiveData<Int>()
    val currentlyPlayingContentType: MediatorLiveData<MediaMetadataCompat> = MediatorLiveData<MediaMetadataCompat>()

    //endregion

    private var repeat: Int = 0

    init {

        //For listening and updating player track change
        currentTrack.value=0

        // As a MediatorLiveData source, this callback runs only while currentTrack has an active
        // observer.
        currentTrack.addSource(
            mediaSessionConnection.nowPlaying
        ) { metadata ->

            metadata.description.description.toString().toIntOrNull()?.let { currentTrackValue ->
                if (this.currentTrack.value != null && this.currentTrack.value!! != currentTrackValue)
                    trackChange.value=currentTrackValue

                this.currentTrack.value = currentTrackValue
            }
        }
        // Retry budget for setCurrentProgram: from 5 there are at most five retries, 500 ms apart,
        // before the program info is dropped.
        repeat =5
    }


    fun startLiveStream()
    {
        mediaSessionConnection.startLiveStream()
    }

    fun setCurrentProgram(currentProgram: Program?){

        val extras = Bundle()
        // A null program still sends a ProgramInfo, with a null title and a null image URL.
        extras.putParcelable("KEY_PROGRAM_INFO", ProgramInfo(currentProgram?.title,currentProgram?.images?.squareThumb?.imageSet?.imageUrlForTargetSize()))

        if (mediaSessionConnection.isControllerInitialize()) {
            mediaSessionConnection.mediaController.sendCommand(
                "SET_PROGRAM_INFO",
                extras,
                null
            )
        } else {
            // Retry a limited number of times until the media controller is ready
            if(repeat>0){
                Log.e("MediaController Error","Media controller not initialized")
                // The counter drops only when a retry actually runs, and the retry checks the
                // controller again from the start.
                Handler(Looper.getMainLooper()).postDelayed({
                    repeat --
                    setCurrentProgram(currentProgram)
                },500)
            }
        }
    }

    /**
     * startTrackIndex defaults to 0, the first item; a null id or item list is passed through
     * unchanged.
     */
    fun startPlaylist(playlistId:Int?, playlistItems:List<PlaylistItem>?, startTrackIndex:Int=0) =
        mediaSessionConnection.startPlaylist(playlistId,playlistItems,startTrackIndex)

    fun startPodcast(podcastId:Int?, items: List<Episode>?, startTrackIndex: Int=0) = mediaSessionConnection.startPodcast(podcastId,items,startTrackIndex)

    fun toggleLiveStream() = mediaSessionConnection.toggleLiveStreamPlayback()

    fun togglePlaylistPlayback() = mediaSessionConnection.togglePlaylistPlayback()

    fun resumePlaylistPlayback() = mediaSessionConnection.resumePlaylistPlayback()

    fun stopPlayback() = mediaSessionConnection.stopPlayback()

    /**
     * Seeks 30 s past the estimated current position; does nothing until a playback state has been
     * published.
     */
    fun seekForward() {
        val playbackState = mediaSessionConnection.playbackState.value

        val currentPlaybackPositionMs: Long? = playbackState?.let {
            // While playing, the stored position is stale, so the time since its last update,
            // scaled by speed, is added: 60000 ms updated 2000 ms ago at speed 1.0 gives 62000 ms,
            // and the seek goes to 92000 ms.
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeElapsedMs = SystemClock.elapsedRealtime() -
                        playbackState.lastPositionUpdateTime
                val scaledTimeMs = timeElapsedMs * playbackState.playbackSpeed

                (playbackState.position + scaledTimeMs).toLong()
            } else {
                playbackState.position
            }
        }
        currentPlaybackPositionMs?.let {
            mediaSessionConnection.transportControls.seekTo(it + 30000)
        }
    }

    /**
     * Same estimate as seekForward, minus 30 s: an estimated 45000 ms seeks to 15000 ms.
     */
    fun seekBackward() {

        val playbackState = mediaSessionConnection.playbackState.value

        val currentPlaybackPositionMs: Long? = playbackState?.let {
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeElapsedMs = SystemClock.elapsedRealtime() -
                        playbackState.lastPositionUpdateTime
                val scaledTimeMs = timeElapsedMs * playbackState.playbackSpeed

                (playbackState.position + scaledTimeMs).toLong()
            } else {
                playbackState.position
            }
        }
        currentPlaybackPositionMs?.let {
            mediaSessionConnection.transportControls.seekTo(it - 30000)
        }
    }

    /**
     * Seeks to the absolute position progress; the estimate only serves as a check that a playback
     * state exists.
     */
    fun seekTo(progress: Long) {

        val playbackState = mediaSessionConnection.playbackState.value

        val currentPlaybackPositionMs: Long? = playbackState?.let {
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeElapsedMs = SystemClock.elapsedRealtime() -
                        playbackState.lastPositionUpdateTime
                val scaledTimeMs = timeElapsedMs * playbackState.playbackSpeed

                (playbackState.position + scaledTimeMs).toLong()
            } else {
                playbackState.position
            }
        }
        currentPlaybackPositionMs?.let {
            mediaSessionConnection.transportControls.seekTo(progress)
        }
    }

    fun next() {
        mediaSessionConnection.transportControls.skipToNext()
    }
    fun previous() {
        mediaSessionConnection.transportControls.skipToPrevious()
    }

    fun isPlayerStopped() = mediaSessionConnection.isPlayerStopped()
    fun isPlayerPaused() = mediaSessionConnection.isPlayerPaused()
    fun isPlayerBuffering() = mediaSessionConnection.isPlayerBuffering()
}
