/*
 * Opens MainActivity, switches to the Feeds tab and opens a podcast through PodcastsMainFragment,
 * then works the buttons of the PodcastPlayerFragment that opens. Each step is checked against the
 * shared mediaSessionConnection's state and active queue item, which the player's clock moves as
 * the main looper idles. One test covers play and pause, forward and rewind, bookmarking and
 * sharing. The other covers the ad countdown before another episode, the same feed without ad
 * slots, and restarting a stopped player on another podcast. Each test closes its activity in
 * tearDown.
 */
package com.ixderia.fm988.player

import com.ixderia.fm988.allFragments
import com.ixderia.fm988.playUntil

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.feeds.podcasts.PodcastsMainFragment
import com.ixderia.fm988.ui.feeds.podcasts.details.PodcastPlayerFragment
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** L4: a podcast opened from the Feeds tab plays in the podcast player, with its pre-roll ad countdown. */
@RunWith(RobolectricTestRunner::class)
class PodcastPlayerTest {
    private val connection get() = services.playerManager.mediaSessionConnection

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { connection.isControllerInitialize() }
        signUpNewUser()
    }

    /** The activity of the test: closed after it, so that its player's observers leave the shared player alone. */
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun tearDown() { activity?.pause()?.stop()?.destroy() }

    /**
     * Returns the first fragment of type T, or null. reified lets filterIsInstance check T at run
     * time.
     */
    private inline fun <reified T> find(main: MainActivity): T? = allFragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /** ExoPlayer and the ad countdown run on the looper's clock: it moves on as the main looper idles forward. */
    private fun state() = connection.playbackState.value?.state
    /**
     * Null until the session has published a playback state, so the waits below simply keep going
     * until then.
     */
    private fun track() = connection.playbackState.value?.activeQueueItemId

    /** Opens the Feeds tab and taps podcast [id] there, as a user does; returns the player it opens once it plays. */
    private fun openPodcast(id: Int): Pair<MainActivity, PodcastPlayerFragment> {
        // Stores the controller in activity so that tearDown can close this screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        // Setting the selected item switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.feeds
        idleUntil { find<PodcastsMainFragment>(main)?.isResumed == true }
        find<PodcastsMainFragment>(main)!!.onViewFeedsItem(id, "Podcast", false)
        // The fragment resuming and playback starting can happen in either order, so both are
        // awaited together.
        playUntil { find<PodcastPlayerFragment>(main)?.isResumed == true && state() == STATE_PLAYING }
        return main to find<PodcastPlayerFragment>(main)!!
    }

    /**
     * Finds the child by id and clicks it, returning performClick's result.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun episodesPlayPauseSeekBookmarkAndShare() {
        val (main, player) = openPodcast(302)
        val view = player.requireView()
        assertEquals(ContentType.PODCAST.name, connection.nowPlaying.value!!.getString(METADATA_KEY_MEDIA_ID))
        // Podcast 302 is expected to have exactly these two episodes, in this order.
        assertEquals(listOf("Episode 1", "Episode 2"), services.playerManager.currentPodcast.value!!.episodes!!.map { it.title })

        // The same button toggles: the first tap pauses, the second resumes.
        view.click(R.id.bannerPlayImageView)
        playUntil { state() == STATE_PAUSED }
        view.click(R.id.bannerPlayImageView)
        playUntil { state() == STATE_PLAYING }

        view.click(R.id.forwardImageView)
        playUntil { track() == 1L }
        view.click(R.id.rewindImageView)
        // Rewind is expected to stay on episode 1 and go back to near its start, within 2000 ms,
        // not to move back to episode 0.
        playUntil { track() == 1L && connection.playbackState.value!!.position < 2_000 }

        view.click(R.id.topBarBookmarkImageView)
        // The safe cast yields null for anything but a Success, and orEmpty turns that into an
        // empty list. The wait therefore just goes on until the bookmark shows up.
        idleUntil { (services.meContentService.bookmarksLiveData.value as? Result.Success<List<Bookmark>>)?.data.orEmpty().any { it.item?.id == 302 } }

        view.click(R.id.topBarShareImageView)
        // Takes the next activity started from main, which is expected to be a chooser that wraps
        // the share intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the message, so a failure prints the actual share text.
        assertTrue(text, text.endsWith("feeds/podcast?id=302"))
    }

    @Test
    fun anotherEpisodeWaitsForTheAdCountdownOnlyWhereThePodcastHasAnAdSlot() {
        val (main, player) = openPodcast(301)
        val view = player.requireView()
        // Fetched with the activity as owner, so this is the activity-scoped instance.
        val model = ViewModelProvider(main)[PlayerViewModel::class.java]
        val podcast = model.currentPodcast.value!!
        player.onTrackClick(podcast.episodes!![1], 1)
        // Checked right after the tap: the ad layout is expected to show before the player has
        // paused.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.adLayout).visibility)
        playUntil { state() == STATE_PAUSED && model.adCountDownTimer.value!! in 1..4_000 }
        // When the countdown reaches 0, episode 1 is expected to play and the ad layout to hide.
        playUntil { model.adCountDownTimer.value == 0L && track() == 1L && state() == STATE_PLAYING }
        assertEquals(View.GONE, view.findViewById<View>(R.id.adLayout).visibility)

        // the same podcast's feed without an ad slot: a later episode plays at once
        model.startPodcastV2(podcast.copy(adSlots = null))
        // Starting the ad-free copy begins again at episode 0. A tap on episode 1 is then expected
        // to play it at once, with no countdown.
        playUntil { track() == 0L && state() == STATE_PLAYING }
        player.onTrackClick(podcast.episodes!![1], 1)
        assertEquals(View.GONE, view.findViewById<View>(R.id.adLayout).visibility)
        playUntil { track() == 1L && state() == STATE_PLAYING }
        assertEquals(0L, model.adCountDownTimer.value)

        // another podcast, then play on the stopped player: it starts at its own first episode
        model.startPodcast(302)
        // startPodcast takes only an id, so the podcast is awaited before stopping. Otherwise the
        // stop could land before 302 has loaded.
        playUntil { model.currentPodcast.value?.id == 302 }
        model.stopPlayback()
        playUntil { model.isPlayerStopped() }
        view.click(R.id.bannerPlayImageView)
        playUntil { state() == STATE_PLAYING }
        // The play button on the stopped player is expected to start the current podcast at item
        // 0, not at the episode played earlier.
        assertEquals(0L, track())
    }
}
