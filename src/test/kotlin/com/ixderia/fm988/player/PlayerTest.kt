/*
 * Drives the shared player through services.playerManager and reads the outcome from its
 * mediaSessionConnection, whose playbackState and nowPlaying values each test polls until the
 * wanted state appears. Every test starts from StandInServer, the manifest providers and a guest
 * user, and waits for the connection's controller before making any call. The ad test builds its
 * own MediaSessionCompat and PlaybackPreparer and listens for session events on a controller of
 * that session. The browse tests bind a MediaBrowserCompat to PlayerService and read the children
 * it loads.
 */
package com.ixderia.fm988.player

import com.ixderia.fm988.playUntil

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.session.PlaybackStateCompat
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.tritondigital.player.TritonPlayer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** L1, L4, L5 and the rules under them, through the app's MediaSessionConnection and PlayerService. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * The Robolectric application, used as the context for sessions, players, browsers and string
     * lookups.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read asks services.playerManager for the
     * connection it holds at that moment.
     */
    private val connection get() = services.playerManager.mediaSessionConnection

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        services.userService.continueAsGuest()
        // Comes last because the tests read the connection's playback state and transport controls
        // straight away, and those go through its controller.
        idleUntil { connection.isControllerInitialize() }
    }

    /** ExoPlayer's clock is the looper's: it moves on as the main looper idles forward. */

    private fun state() = connection.playbackState.value?.state

    @Test
    fun liveStreamPlaysShowsTheSongOnAirFromTheCuePointsAndStops() {
        services.playerManager.startLiveStream()
        // The wait needs both conditions because the artist comes from the cue points, which can
        // arrive after playback has started. Asserting on PLAYING alone could see metadata without
        // an artist.
        idleUntil { state() == PlaybackStateCompat.STATE_PLAYING &&
            !connection.nowPlaying.value?.getString(METADATA_KEY_ARTIST).isNullOrBlank() }
        // The live stream is told apart by its media id, which is the ContentType name.
        assertEquals(ContentType.LIVE_STREAM.name, connection.nowPlaying.value!!.getString(METADATA_KEY_MEDIA_ID))

        // On a playing live stream, the toggle is expected to stop the player, not pause it.
        services.playerManager.toggleLiveStream()
        idleUntil { connection.isPlayerStopped() }
    }

    @Test
    fun aCatchUpPlaylistSkipsToTheNextTrackAndAtItsEndReturnsToTheFirstPaused() {
        // Queue ids follow list order, so clip2 is item 0 and clip3 is item 1.
        val tracks = listOf("clip2", "clip3").map { PlaylistItem(it, null, "https://cdn.example/media/$it.mp3") }
        services.playerManager.startPlaylist(401, tracks)
        playUntil { state() == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(ContentType.CATCH_UP.name, connection.nowPlaying.value!!.getString(METADATA_KEY_MEDIA_ID))

        services.playerManager.next()
        // After next the active item is expected to be 1. When clip3 ends, the player is expected
        // to be PAUSED with the active item back at 0.
        playUntil { connection.playbackState.value!!.activeQueueItemId == 1L }
        playUntil { state() == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(0L, connection.playbackState.value!!.activeQueueItemId)
    }

    @Test
    fun onlyAnAdBreakCuePointRaisesTheLiveCompanionAd() {
        // A session of its own, so the preparer's events reach only the controller registered
        // below and not the app's connection.
        val session = MediaSessionCompat(app, "ads")
        val preparer = PlaybackPreparer(app, ExoPlayer.Builder(app).build(), TritonPlayer(app, Bundle()), session)
        // Records the ad_type extra of every session event; an event with no extras or no such key
        // adds null.
        val events = mutableListOf<String?>()
        MediaControllerCompat(app, session.sessionToken).registerCallback(object : MediaControllerCompat.Callback() {
            override fun onSessionEvent(event: String?, extras: Bundle?) { events += extras?.getString("ad_type") }
        })
        // Both cues are sent with a null first argument, preroll first. Any event raised by the
        // preroll cue would add a second entry, so the list must end up holding "break" alone.
        for (type in listOf("preroll", "break")) preparer.onCuePointReceived(null, bundleOf("cue_type" to "ad", "ad_type" to type))
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("break"), events)
    }

    /** What a car head unit sees under [parentId] (the root when null), through a browser bound to PlayerService. */
    private fun children(parentId: String? = null): List<MediaBrowserCompat.MediaItem> {
        // Stays null until onChildrenLoaded runs; the wait below polls it.
        var items: List<MediaBrowserCompat.MediaItem>? = null
        // lateinit lets the connection callback, which is created inside the constructor call,
        // refer to the browser that will hold it.
        lateinit var browser: MediaBrowserCompat
        browser = MediaBrowserCompat(app, ComponentName(app, PlayerService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            // The root is only readable once the browser is connected, which is why the
            // subscription is made inside onConnected.
            override fun onConnected() = browser.subscribe(parentId ?: browser.root, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) { items = children }
            })
        }, null).apply { connect() }
        idleUntil { items != null }
        // Disconnecting after the load means no call leaves a bound browser behind for the next
        // one.
        browser.disconnect()
        return items!!
    }

    @Test
    fun aGuestSeesTheLiveStreamAndLogInItemsWhosePlayShowsTheLoginError() {
        val items = children()
        // A guest's root holds the live stream and three entries that all share the
        // ANDROID_AUTO_REQUIRE_LOGIN id. Only their titles tell them apart; the one at index 3
        // carries the podcasts title.
        assertEquals(listOf("LIVE_STREAM") + List(3) { MediaItemProvider.ANDROID_AUTO_REQUIRE_LOGIN }, items.map { it.mediaId })
        assertEquals(app.getString(R.string.podcasts), items[3].description.title.toString())

        // Plays one of the login entries through the app's own transport controls. The session is
        // expected to fall into STATE_ERROR with the please-login message instead of playing.
        connection.transportControls.playFromMediaId(items[1].mediaId, null)
        idleUntil { state() == PlaybackStateCompat.STATE_ERROR }
        assertEquals(app.getString(R.string.error_please_login), connection.playbackState.value!!.errorMessage.toString())
    }

    @Test
    fun aSignedInUserBrowsesCollectionsScheduleAndPodcasts() {
        // System.nanoTime in the address makes each run sign up an email the server has not seen
        // before.
        services.userService.signUpWithEmailAndPassword("Tester", "t10-${System.nanoTime()}@example.com", "secret123")
        // Both the guest flag and the current user are awaited, since the browse tree asserted
        // below depends on a signed-in user.
        idleUntil { services.userService.isGuestUser.value == false && services.userService.currentUser != null }
        with(MediaItemProvider) {
            assertEquals(listOf("LIVE_STREAM", ANDROID_AUTO_MUSIC_COLLECTIONS, ANDROID_AUTO_SCHEDULES, ANDROID_AUTO_PODCASTS), children().map { it.mediaId })
            // The podcast node's children are expected to carry ids that begin with
            // PODCAST_PREFIX.
            assertEquals(true, children(ANDROID_AUTO_PODCASTS).first().mediaId!!.startsWith(PODCAST_PREFIX))
        }
    }
}
