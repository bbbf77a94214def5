/*
 * Drives the Me tab's bookmarks end to end in Robolectric. A new user is signed up and three
 * bookmarks are created directly through the content service, then MainActivity is opened on the
 * Me tab. Rows are found by their visible text and clicked through their nearest clickable
 * ancestor, and every tap is followed by polling with idleUntil until the expected destination is
 * current. Listed ids are read from the service's LiveData, so they only count once it has
 * published a Success.
 */
package com.ixderia.fm988.ui.me

import com.ixderia.fm988.findText
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.io

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.bookmark.BookmarkParams
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.util.services
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M2: a video, a topic and a podcast bookmarked are listed on the Me tab, each opens from there, and one is removed. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    /**
     * Ids of the items in the last published value, or null while the LiveData holds anything but
     * Success. Entries without an item are dropped, so a set of three means three items that
     * resolved.
     */
    private fun listed() = (services.meContentService.bookmarksLiveData.value as? Result.Success)?.data?.mapNotNull { it.item?.id }?.toSet()


    @Test
    fun bookmarkedVideoTopicAndPodcastAreListedOpenTheirScreensAndOneIsRemoved() {
        signUpNewUser()
        // The activity is only built after this returns, so it starts with App's media session
        // controller already initialized.
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
        // Each creation runs on the io helper and must return Success, so a failed creation stops
        // the test before any UI is built.
        io { listOf(101, 201, 302).forEach { assertTrue(services.meContentService.createBookmark(BookmarkParams(it)) is Result.Success) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.me
        // The Me tab's own NavHostFragment. Its child manager's primary fragment is the screen the
        // tab shows, and its navController is what the destination checks read.
        val me = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        fun shown(): Fragment? = me.childFragmentManager.primaryNavigationFragment
        fun tap(title: String) {
            var row: View? = null
            // findText may return a plain text view inside the row, so the loop below climbs
            // parents until it reaches the view that takes clicks.
            idleUntil { row = (shown() as? MeFragment)?.view?.let { findText(it, title) }; row != null }
            while (!row!!.isClickable) row = row!!.parent as View
            row!!.performClick()
        }
        // Each bookmark is reached from the Bookmarks entry on MeFragment, so that entry is tapped
        // first every time, including after coming back.
        fun open(title: String) { tap(main.getString(R.string.bookmarks)); tap(title) }
        // Waiting for all three ids keeps the taps from racing the first load of the list.
        idleUntil { listed() == setOf(101, 201, 302) }

        open("Video 1")
        idleUntil { me.navController.currentDestination?.id == R.id.videoDetailsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        open("Topic 1")
        idleUntil { me.navController.currentDestination?.id == R.id.topicDetailsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        open("Podcast 2")
        // The podcast opens in the activity's separate player NavHostFragment, not in the Me tab's
        // graph, so its destination is checked there.
        val player = main.supportFragmentManager.findFragmentById(R.id.playerNavHostFragment) as NavHostFragment
        idleUntil { player.navController.currentDestination?.id == R.id.podcastPlayerFragment }

        (shown() as MeFragment).childFragmentManager.fragments.filterIsInstance<com.ixderia.fm988.ui.me.bookmarks.BookmarksFragment>().single().onRemoveBookmark(201)
        // The removal above calls BookmarksFragment directly instead of tapping. This waits for
        // the service's list to drop 201 while 101 and 302 remain.
        idleUntil { listed() == setOf(101, 302) }
    }
}
