/*
 * Drives the feeds tab's podcast screens and holds the helpers the other UI tests share for
 * finding fragments and reading Epoxy rows. openPodcasts opens the main screen, switches to feeds
 * and waits for the sections, and cards reads one carousel's cards from them. The first test
 * checks the sections, then a category list with ads between groups and its paging, including
 * after a pause and resume. The second test checks an age-flagged podcast as a new user: the
 * confirm dialog, playback through App.mediaSessionConnection, the stored answer and the bookmark
 * icon.
 */
package com.ixderia.fm988.feeds

import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.custom.VerticalGridCarouselModel_
import com.ixderia.fm988.epoxy.feeds.podcastV2.PodcastListAdapter
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsCategoryItemModel_
import com.ixderia.fm988.epoxy.feeds.podcasts.details.PodcastDetailsEpisodeModel_
import com.ixderia.fm988.epoxy.fm.radio.RadioCollectionCardModel_
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.feeds.podcasts.PodcastFragmentV2
import com.ixderia.fm988.ui.feeds.podcasts.PodcastsMainFragment
import com.ixderia.fm988.ui.feeds.podcasts.details.PodcastPlayerFragment
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Walks depth-first: each fragment comes before all of its descendants, so fragments nested in
 * navigation hosts and pagers are reached.
 */
internal fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/**
 * Only resumed fragments with a view count, so instances kept on the back stack are skipped; the
 * first match in depth-first order wins.
 */
internal inline fun <reified T : Fragment> MainActivity.find(): T? =
    all(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

/**
 * Yields an empty list when the view is missing or is not backed by an Epoxy controller, so
 * polling callers read "no rows yet" instead of failing.
 */
internal fun models(list: RecyclerView?): List<EpoxyModel<*>> = (list?.adapter as? EpoxyControllerAdapter)?.copyOfModels ?: emptyList()

/** P1, P2: the feeds tab's podcasts page, a category's paged list, and a podcast played with its age check and bookmark. */
@RunWith(RobolectricTestRunner::class)
class PodcastsTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }

    /** The feeds tab's main page once its featured, new-release and category sections are in. */
    private fun openPodcasts(): Pair<MainActivity, List<EpoxyModel<*>>> {
        val (main, _) = openFmPage(0)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.feeds
        var sections = emptyList<EpoxyModel<*>>()
        idleUntil {
            sections = models(main.find<PodcastsMainFragment>()?.view?.findViewById(R.id.recyclerView))
            // The categories grid is taken as the sign that the main page's sections have arrived.
            sections.any { it is VerticalGridCarouselModel_ }
        }
        return main to sections
    }

    // index counts only CarouselModel_ sections, in list order; a card of any other model type
    // fails the cast.
    private fun cards(sections: List<EpoxyModel<*>>, index: Int) =
        sections.filterIsInstance<CarouselModel_>()[index].models().map { it as RadioCollectionCardModel_ }

    @Test
    fun theMainPageShowsItsSectionsAndACategoryPagesItsPodcastsWithAdsBetween() {
        services.userService.continueAsGuest()
        val (main, sections) = openPodcasts()
        // The first carousel lists podcasts in ascending order.
        assertEquals(listOf("Podcast 1", "Podcast 2", "Podcast 3"), cards(sections, 0).map { it.name() })
        // The second carousel runs newest first, so its order is the reverse of the first.
        assertEquals(listOf("Podcast 13", "Podcast 12", "Podcast 11"), cards(sections, 1).map { it.name() })
        val categories = sections.filterIsInstance<VerticalGridCarouselModel_>().single().models().map { it as PodcastsCategoryItemModel_ }
        assertEquals(listOf("Stories", "Talk"), categories.map { it.name() })

        categories[0].clickListener().onClick(null)
        var list: RecyclerView? = null
        // Waits for at least one item, because the category fragment attaches its list before the
        // data arrives.
        idleUntil { list = main.find<PodcastFragmentV2>()?.view?.findViewById(R.id.recyclerView2); (list?.adapter?.itemCount ?: 0) > 0 }
        val adapter = list!!.adapter as PodcastListAdapter
        // the stand-in's Stories hold 13 podcasts, twelve a page: an ad follows every fourth
        fun kinds() = (0 until adapter.itemCount).joinToString("") { if (adapter.getItemViewType(it) == PodcastListAdapter.VIEW_TYPE_ADS) "A" else "p" }
        // Twelve podcasts make three groups of four, each followed by an ad: 12 + 3 = 15 items.
        assertEquals("ppppAppppAppppA", kinds())
        assertEquals("Stories", main.find<PodcastFragmentV2>()!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        // the list's end asks for the next page, which shows below, also after the screen was paused and resumed
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        // Runs the work posted by pause and resume before scrolling, so the paging check sees the
        // resumed screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A scroll far past the content reaches the list's end, which triggers the request for the
        // next page.
        list!!.scrollBy(0, 100_000)
        // One more podcast arrives, the thirteenth, and no ad follows it because it does not fill
        // a group of four: 15 + 1 = 16.
        idleUntil { adapter.itemCount == 16 }
        assertEquals("ppppAppppAppppAp", kinds())
        // The second scroll and idle bring position 15 into a bound view holder, so its title view
        // can be read.
        list!!.scrollBy(0, 100_000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Podcast 19", list!!.findViewHolderForAdapterPosition(15)?.itemView?.findViewById<TextView>(R.id.newPodcastTextView)?.text?.toString())
    }

    @Test
    fun aFlaggedPodcastAsksTheAgeOnceThenPlaysItsEpisodesAndIsBookmarked() {
        // A new account has given no age answer yet, so the dialog must appear.
        signUpNewUser()
        val (main, sections) = openPodcasts()
        // The first featured card is the age-flagged podcast.
        val flagged = cards(sections, 0)[0]
        flagged.clickListener().onClick(null)
        // The tap shows a dialog rather than opening the player; confirming it lets playback go
        // ahead.
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<Button>(R.id.yesBtn).performClick()

        var player: PodcastPlayerFragment? = null
        // The type argument of find is inferred from player's declared type.
        idleUntil { player = main.find(); models(player?.view?.findViewById(R.id.recyclerView)).any { it is PodcastDetailsEpisodeModel_ } }
        val view = player!!.requireView()
        assertEquals("Podcast 1", view.findViewById<TextView>(R.id.miniPlayerTitleTextView).text.toString())
        assertEquals(listOf("Episode 1", "Episode 2"),
            models(view.findViewById(R.id.recyclerView)).filterIsInstance<PodcastDetailsEpisodeModel_>().map { it.title() })
        val session = App.mediaSessionConnection
        // Each poll advances the main looper by 500 ms, so delayed playback work can run until the
        // session reports playing.
        idleUntil(60_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); session.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        val playing = session.nowPlaying.value!!
        // Media id, title and subtitle are joined into one string, so one comparison checks all
        // three fields.
        assertEquals("PODCAST Podcast 1: Episode 1", "${playing.getString(METADATA_KEY_MEDIA_ID)} ${playing.getString(METADATA_KEY_DISPLAY_TITLE)}: ${playing.getString(METADATA_KEY_DISPLAY_SUBTITLE)}")

        // the answer is kept for this user: a second tap plays on without asking
        flagged.clickListener().onClick(null)
        // The latest dialog is still the first one, so the second tap showed no new dialog.
        assertSame(ask, ShadowDialog.getLatestDialog())

        val bookmark = view.findViewById<ImageView>(R.id.topBarBookmarkImageView)
        bookmark.performClick()
        // createdFromResId reveals which drawable resource the icon now shows.
        idleUntil { shadowOf(bookmark.drawable).createdFromResId == R.drawable.ic_favourited }
    }
}
