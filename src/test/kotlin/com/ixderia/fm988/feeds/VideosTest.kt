/*
 * Tests the FM tab's videos page and holds openFmPage, which the other UI tests use to reach any
 * FM page. openFmPage builds MainActivity, waits for the start's ad dialog, dismisses it and turns
 * the pager. The first test pages the list through the activity-owned FeedsContentViewModel,
 * filters by category and opens a row's details. The second test checks that a guest's bookmark
 * tap leads to the sign-in prompt and that a signed-up user's tap marks the row.
 */
package com.ixderia.fm988.feeds

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.feeds.videos.VideosListItemModel_
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.feeds.videos.VideosFragment
import com.ixderia.fm988.ui.fm.FMFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Opens the main screen as a guest or signed-in user finds it, closes the start's ad dialog and turns the FM tab's pager to [index]. */
internal fun openFmPage(index: Int): Pair<MainActivity, Fragment> {
    // setup() moves the activity through create, start and resume, then returns it.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var fm: FMFragment? = null
    idleUntil {
        // The FM fragment is the primary navigation fragment inside the activity's own primary
        // navigation fragment.
        fm = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? FMFragment
        // Waits until the ad dialog is the current destination, so the popBackStack below removes
        // the dialog and nothing else.
        fm?.view != null && fm!!.findNavController().currentDestination?.id == R.id.adDialogFragment
    }
    fm!!.findNavController().popBackStack()
    fm!!.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
    // Returns the pager adapter's fragment at index, so callers can cast it to the page they
    // expect.
    return main to fm!!.adapter.getItem(index)
}

/** F6: the FM tab's videos page lists by category and page, toggles bookmarks and opens a video's details. */
@RunWith(RobolectricTestRunner::class)
class VideosTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        // the guest check at the main screen's start stops playback through the media session, once connected
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }

    /**
     * Page 1 is the videos page; the cast fails on any other page.
     */
    private fun openVideos() = openFmPage(1).let { (main, page) -> main to page as VideosFragment }

    private fun rows(videos: VideosFragment): List<VideosListItemModel_> {
        var rows = emptyList<VideosListItemModel_>()
        // Polls until the list holds video rows, which also proves the first page has loaded.
        idleUntil {
            val controller = videos.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter
            rows = (controller as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels.filterIsInstance<VideosListItemModel_>()
            rows.isNotEmpty()
        }
        return rows
    }

    @Test
    fun aCategoryFiltersTheListAndTheNextPageLinkAppendsAndARowOpensItsDetails() {
        services.userService.continueAsGuest()
        val (main, videos) = openVideos()
        // Obtained with the activity as owner; the assertions below read the paged list from this
        // model's videosDataSource.
        val model = ViewModelProvider(main, FeedsContentViewModel.Factory(services))[FeedsContentViewModel::class.java]
        // Called only to wait for the first page.
        rows(videos)
        // the server pages by five: the list's end follows the Link header to the sixth video
        val first = model.videosDataSource.data.value!!
        // Asking for the last loaded item triggers the paged list's next page.
        first.loadAround(first.size - 1)
        // Five rows from the first page plus one from the next page give six.
        idleUntil { first.size == 6 }
        assertEquals((101..106).toList(), first.map { it.id })

        videos.onCategorySelected(1, "News")
        // A category change replaces the paged list, so this waits for a new, non-empty instance
        // rather than the first.
        idleUntil { model.videosDataSource.data.value.let { it != null && it !== first && it.size > 0 } }
        val inCategory = model.videosDataSource.data.value!!
        // Only the even-numbered videos belong to the News category.
        assertEquals(listOf(102, 104, 106), inCategory.map { it.id })

        rows(videos).first().itemClickListener().onClick(null)
        idleUntil { videos.findNavController().currentDestination?.id == R.id.videoDetailsFragment }
    }

    @Test
    fun aGuestIsPromptedToSignInAndASignedInUserSeesTheBookmarkOnTheList() {
        services.userService.continueAsGuest()
        val (_, guestVideos) = openVideos()
        // For a guest the bookmark tap navigates to the sign-in prompt instead of bookmarking.
        rows(guestVideos).first().favoriteClickListener().onClick(null)
        idleUntil { guestVideos.findNavController().currentDestination?.id == R.id.guestCTAFragment }

        var done: Boolean? = null
        services.userService.signUpResultLiveData.observeForever { if (it != null) done = it.isSuccessful }
        // nanoTime keeps the address unique per run, so sign-up creates a new account.
        services.userService.signUpWithEmailAndPassword("Tee", "t8v${System.nanoTime()}@mail.example", "secret-1")
        idleUntil { done != null }
        assertTrue(done!!)
        // A new activity is opened, so the list is built for the signed-in user.
        val (_, videos) = openVideos()
        val row = rows(videos).first()
        assertTrue(!row.isFavourite)
        row.favoriteClickListener().onClick(null)
        // Rows are re-read on each poll and matched by id, because the list is rebuilt when the
        // bookmark state changes.
        idleUntil { rows(videos).first { it.id() == row.id() }.isFavourite }
    }
}
