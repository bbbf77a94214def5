/*
 * Opens MainActivity and plays catch-up playlists through its PlayerViewModel, then checks the
 * view model's ad countdown and the adLayout inside PlaylistPlayerFragment. The first call to play
 * builds the activity and fetches the view model, and later calls reuse both, so a second playlist
 * replaces the first in the same player screen. Setup signs up a new user once the controller is
 * ready, and tearDown pauses, stops and destroys the activity when one was built.
 */
package com.ixderia.fm988.player

import com.ixderia.fm988.allFragments
import com.ixderia.fm988.playUntil

import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.ui.player.PlaylistPlayerFragment
import com.ixderia.fm988.util.services
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** L3: a catch-up playlist in its player counts down an ad between tracks where the playlist has an ad slot. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPlayerTest {
    private val connection get() = services.playerManager.mediaSessionConnection
    /**
     * Null until play first runs; tearDown's safe calls skip the teardown when no activity was
     * made.
     */
    private var activity: ActivityController<MainActivity>? = null
    private lateinit var model: PlayerViewModel

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { connection.isControllerInitialize() }
        signUpNewUser()
    }

    @After
    fun tearDown() { activity?.pause()?.stop()?.destroy() }

    private fun state() = connection.playbackState.value?.state
    private fun track() = connection.playbackState.value?.activeQueueItemId
    /**
     * Waits for the active queue item and PLAYING together, since either one can change first.
     */
    private fun playingAt(track: Long) = playUntil { track() == track && state() == STATE_PLAYING }

    /** Plays [playlistId] as the FM screens do, through the player's view model; returns its player once it plays. */
    private fun play(playlistId: Int): View {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            model = ViewModelProvider(activity!!.get())[PlayerViewModel::class.java]
        }
        // Playlist id 701 is expected to have an ad slot between its tracks, and 702 is expected
        // to have none.
        model.startPlaylist(playlistId)
        playingAt(0)
        // The player screen may resume after playback starts, so its fragment is awaited
        // separately. The lookup below therefore finds it.
        playUntil { allFragments(activity!!.get().supportFragmentManager).any { it is PlaylistPlayerFragment && it.isResumed } }
        return allFragments(activity!!.get().supportFragmentManager).first { it is PlaylistPlayerFragment }.requireView()
    }

    @Test
    fun theAdCountsDownBetweenTracksOnlyWhereThePlaylistHasAnAdSlot() {
        val player = play(701)
        model.next()
        // Between tracks the player is expected to pause with the countdown inside 1..4000 ms. A
        // range is used because the looper clock keeps running, so the exact value depends on when
        // the poll lands.
        playUntil { state() == STATE_PAUSED && model.adCountDownTimer.value!! in 1..4_000 }
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.adLayout).visibility)
        playingAt(1)
        // Once track 1 plays, the countdown is expected to be back at 0.
        assertEquals(0L, model.adCountDownTimer.value)

        // The view returned here is not used. The checks below go on reading the first call's
        // view, so they rely on the same fragment staying on screen.
        play(702)
        model.next()
        playingAt(1)
        assertEquals(0L, model.adCountDownTimer.value)
        // With no ad slot, the ad layout is expected to stay hidden across the skip.
        assertEquals(View.GONE, player.findViewById<View>(R.id.adLayout).visibility)
    }
}
