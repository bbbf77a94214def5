package com.ixderia.fm988.ui.me

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.R
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.bookmark.BookmarkParams
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.me.bookmarks.BookmarksFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M2: a video, a topic and a podcast bookmarked are listed on the Me tab; one removed from there. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    private fun listed() = (services.meContentService.bookmarksLiveData.value as? Result.Success)?.data?.mapNotNull { it.item?.id }

    @Test
    fun bookmarkedVideoTopicAndPodcastAreListedAndOneIsRemoved() {
        signUpFreshUser()
        io { listOf(101, 201, 301).forEach { assertTrue(services.meContentService.createBookmark(BookmarkParams(it)) is Result.Success) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.me
        var bookmarks: BookmarksFragment? = null
        idleUntil {
            val me: Fragment? = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            bookmarks = me?.childFragmentManager?.fragments?.filterIsInstance<BookmarksFragment>()?.firstOrNull()
            bookmarks?.isResumed == true || bookmarks?.isAdded == true
        }
        idleUntil { listed()?.size == 3 }
        assertEquals(setOf(101, 201, 301), listed()!!.toSet())

        bookmarks!!.onRemoveBookmark(201)
        idleUntil { listed()?.toSet() == setOf(101, 301) }
    }
}
