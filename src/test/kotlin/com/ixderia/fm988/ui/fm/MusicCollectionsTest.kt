/*
 * Signs up, opens MainActivity, calls the radio home's onViewAllCollections once the fragment
 * resumes, and then watches the collections list's Epoxy models until the second page has arrived.
 * setUp first waits for the player's media session.
 */
package com.ixderia.fm988.ui.fm

import com.ixderia.fm988.allFragments
import com.ixderia.fm988.signUpNewUser

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.MusicCollectionItemModel_
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.ui.fm.radio.collections.MusicCollectionsFragment
import com.ixderia.fm988.util.services
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** F3: the music collections list opened from the radio home loads page by page. */
@RunWith(RobolectricTestRunner::class)
class MusicCollectionsTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
    }


    /**
     * Returns the first fragment of type T from allFragments of the manager, or null.
     */
    private inline fun <reified T> find(fm: FragmentManager): T? = allFragments(fm).filterIsInstance<T>().firstOrNull()

    @Test
    fun bothPagesLoad() {
        signUpNewUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onViewAllCollections is called only once the radio home is resumed.
        idleUntil { find<RadioFragment>(main.supportFragmentManager)?.isResumed == true }
        find<RadioFragment>(main.supportFragmentManager)!!.onViewAllCollections()
        var list: RecyclerView? = null
        idleUntil {
            // At least five items, a full first page, must be there before the loaded collections
            // are counted.
            list = find<MusicCollectionsFragment>(main.supportFragmentManager)?.view?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) >= 5
        }
        // Only collection item models count toward the six, not other rows the list may hold.
        fun loaded() = (list!!.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<MusicCollectionItemModel_>()
        // the stand-in serves six collections, five a page: the whole list on screen asks for the second
        idleUntil { loaded().size == 6 }
    }
}
