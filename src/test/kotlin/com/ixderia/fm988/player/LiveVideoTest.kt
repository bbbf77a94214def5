/*
 * Checks the live player's switch from audio to video during the home's live-video window,
 * together with the live chat it opens. setUp starts StandInServer and the manifest providers and
 * waits for the player manager's session controller. switchToVideo builds MainActivity, keeps its
 * controller for tearDown, expands the player and taps its switch. The tests then check which
 * player view is shown, posting and reading chat comments, the like counter, the description page
 * and the guest prompt. The last test posts a different home live event through postToServer and
 * puts the event with id 901 back in its finally block.
 */
package com.ixderia.fm988.player

import com.ixderia.fm988.allFragments

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.player.chat.LiveChatCommentModel_
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.chat.LiveChatMessagePostModel
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.GuestCTAActivity
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.fm.postToServer
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.ui.player.LiveStreamPlayerFragment
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.ui.player.chat.LiveChatFragment
import com.ixderia.fm988.ui.player.chat.LiveVideoDescriptionFragment
import com.ixderia.fm988.ui.views.RedSwitch
import com.ixderia.fm988.util.services
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Date

/** L2: in the home's live-video window the player's switch turns to video, with the live chat beside it. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoTest {
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if a test fails
     * before building one.
     */
    private var activity: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        // Waits on the same connection through the player manager, before any activity is built.
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
    }

    @After
    fun tearDown() { activity?.pause()?.stop()?.destroy() }

    /**
     * Unlike the feeds tests' find, this takes the first fragment of type T in allFragments'
     * order, with no check that it is resumed or has a view.
     */
    private inline fun <reified T> find(main: MainActivity): T? = allFragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Sends a down and an up event at (5, 5), 10 ms apart, through the view's touch handling
     * rather than through performClick.
     */
    private fun View.tap() {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** Opens the app, expands the live player and flips its audio / video switch; returns the chat it opens. */
    private fun switchToVideo(): Pair<LiveStreamPlayerFragment, LiveChatFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        // Looked up anew on every call, because the player fragment and its view may not exist yet
        // when polling starts.
        val switch = { find<LiveStreamPlayerFragment>(main)?.view?.findViewById<RedSwitch>(R.id.playerSwitch) }
        idleUntil { switch()?.isEnabled == true }
        // The player is expanded before the tap, as a user would open it first.
        ViewModelProvider(main)[PlayerViewModel::class.java].expandPlayer()
        switch()!!.tap()
        // The switch to video is asynchronous; a resumed chat fragment shows it has completed.
        idleUntil { find<LiveChatFragment>(main)?.isResumed == true }
        assertEquals(true, ViewModelProvider(main)[PlayerViewModel::class.java].videoMode.value)
        return find<LiveStreamPlayerFragment>(main)!! to find<LiveChatFragment>(main)!!
    }

    /**
     * Reads the comment text of each chat row model, in list order, skipping rows of other types.
     */
    private fun comments(chat: LiveChatFragment) = (chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).adapter as EpoxyControllerAdapter)
        .copyOfModels.filterIsInstance<LiveChatCommentModel_>().map { it.comment }

    @Test
    fun aViewerReadsPostsReactsAndReadsAboutInTheLiveChat() {
        signUpNewUser()
        // Posted to event 901, the home's live event, before the activity opens, so the chat's
        // first load should already contain it.
        services.liveChatService.sendMessage("901", LiveChatMessagePostModel("Hello studio", Date(), "someone", "Someone", false))
        val (player, chat) = switchToVideo()
        // the stand-in's event is a Dailymotion URL: the video player view plays it, not the web view
        assertEquals(View.VISIBLE, player.requireView().findViewById<View>(R.id.videoContainer).visibility)
        // A non-null dmPlayer shows the video player view was created.
        assertNotNull(LiveStreamPlayerFragment.dmPlayer)
        val view = chat.requireView()
        idleUntil { "Hello studio" in comments(chat) }

        // Tapping the comment label opens the edit field that the text is typed into.
        view.findViewById<View>(R.id.commentTextView).performClick()
        view.findViewById<EditText>(R.id.commentEditText).setText("Great show")
        view.findViewById<View>(R.id.sendButton).performClick()
        idleUntil { comments(chat) == listOf("Hello studio", "Great show") }

        val likes = view.findViewById<TextView>(R.id.likeCountTextView)
        // A blank or non-numeric count is read as 0, so the check below still expects exactly one
        // more.
        val before = likes.text.toString().toIntOrNull() ?: 0
        view.findViewById<View>(R.id.likeReactionButton).tap()
        idleUntil { likes.text.toString().toIntOrNull() == before + 1 }

        view.findViewById<View>(R.id.moreImageView).performClick()
        // The description opens as a child fragment of the chat.
        idleUntil { chat.childFragmentManager.fragments.any { it is LiveVideoDescriptionFragment } }
    }

    @Test
    fun aGuestWhoTapsTheChatGetsTheGuestPrompt() {
        services.userService.continueAsGuest()
        val (_, chat) = switchToVideo()
        chat.requireView().findViewById<View>(R.id.commentTextView).performClick()
        // For a guest, the comment tap starts the guest activity instead of opening the editor.
        assertEquals(GuestCTAActivity::class.java.name, shadowOf(chat.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLiveVideoThatIsNotOnDailymotionPlaysInTheWebView() {
        services.userService.continueAsGuest()
        // Replaces the home's live event with one whose video URL is not on Dailymotion, so the
        // player must fall back to the web view.
        postToServer("home", """{"liveVideoEvent": {"id": 902, "title": "Web", "startTime": "00:00", "endTime": "23:59", "videoUrl": "https://video.station.example/live", "videoId": "web1", "body": "<p>Live</p>", "img": "red", "allowLiveChat": true}}""")
        try {
            val (player, _) = switchToVideo()
            val view = player.requireView()
            // The web view is shown and the video container is hidden.
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.liveStreamWVPlayer).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.videoContainer).visibility)
        } finally {
            // Runs even if an assertion fails, restoring event 901, which the other tests expect.
            postToServer("home", """{"liveVideoEvent": {"id": 901, "title": "Live from the studio", "displayTitle": "Studio Live", "subtitle": "All day", "startTime": "00:00", "endTime": "23:59", "videoUrl": "https://www.dailymotion.com/video/xstublive", "videoId": "xstublive", "body": "<p>Live video.</p>", "about": "Live from the stand-in studio.", "img": "red", "adSlots": [{"adUnitId": "/stub/live_banner"}], "allowLiveChat": true}}""")
        }
    }
}
