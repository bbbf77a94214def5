package com.ixderia.fm988.player

import android.support.v4.media.session.PlaybackStateCompat

/**
 * The session states the preparer publishes for the live stream, and the state before anything
 * plays.
 */
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = playbackState(PlaybackStateCompat.STATE_NONE)
val PLAYING_PLAYBACK_STATE: PlaybackStateCompat = playbackState(PlaybackStateCompat.STATE_PLAYING)
val CONNECTING_PLAYBACK_STATE: PlaybackStateCompat = playbackState(PlaybackStateCompat.STATE_CONNECTING)
val STOPPED_PLAYBACK_STATE: PlaybackStateCompat = playbackState(PlaybackStateCompat.STATE_STOPPED)

private fun playbackState(state: Int): PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(state, 0, 1f)
    .build()
