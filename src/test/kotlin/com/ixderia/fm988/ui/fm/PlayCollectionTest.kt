/*
 * Signs up, opens the collections list from the radio home and taps the first collection. It then
 * checks through App.mediaSessionConnection that the player took the collection's playlist as its
 * queue and began buffering or playing. setUp waits for the session controller, since the checks
 * read it.
 */
package com.ixderia.fm988.ui.fm

import com.ixderia.fm988.allFragments
import com.ixderia.fm988.signUpNewUser

import android.support.v4.media.session.PlaybackStateCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.common.MusicCollectionItemModel_
import com.ixderia.fm988.feeds.openFmPage
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.ui.fm.radio.collections.MusicCollectionsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F3: playing a music collection hands its playlist to the player's media session. */
@RunWith(RobolectricTestRunner::class)
class PlayCollectionTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }


    @Test
    fun aCollectionsTracksBecomeThePlayersQueue() {
        signUpNewUser()
        val (main, radio) = openFmPage(0)
        (radio as RadioFragment).onViewAllCollections()
        var first: MusicCollectionItemModel_? = null
        idleUntil {
            val list = allFragments(main.supportFragmentManager).filterIsInstance<MusicCollectionsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            // The first collection model in list order, which must be named Collection 1.
            first = (list?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.filterIsInstance<MusicCollectionItemModel_>()?.firstOrNull()
            first != null
        }
        assertEquals("Collection 1", first!!.name())
        // The listener called with a null view acts as a tap.
        first!!.listener().onClick(null)

        val session = App.mediaSessionConnection
        // The playlist id in nowPlaying and the three-item queue are awaited in one condition, so
        // the checks below read the queue for this playlist.
        idleUntil { session.nowPlaying.value?.getLong("KEY_PLAYLIST_ID") == 701L && session.mediaController.queue?.size == 3 }
        // each queue item names the playlist and, below it, its track
        assertEquals(List(3) { "Playlist 1" }, session.mediaController.queue.map { it.description.title.toString() })
        assertEquals(listOf("Track 1", "Track 2", "Track 3"), session.mediaController.queue.map { it.description.subtitle.toString() })
        // Either state passes, since playback may still be buffering when it is polled.
        idleUntil { session.playbackState.value?.state in listOf(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING) }
    }
}
