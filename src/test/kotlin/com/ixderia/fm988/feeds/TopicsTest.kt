/*
 * Checks under Robolectric the topic details reached from the topics page, as a newly signed-up
 * user. openDetails asks TopicsFragment to open a topic by id, then waits for the details fragment
 * to be the primary navigation fragment with its content loaded. The test checks the image counter
 * and the text shared through the chooser. It then checks that backing out of the age dialog also
 * leaves the article, and that once the age is confirmed the dialog does not come back for the
 * same topic.
 */
package com.ixderia.fm988.feeds

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.feeds.topics.TopicsFragment
import com.ixderia.fm988.ui.feeds.topics.details.TopicDetailsFragment
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** F7: a topic's details show its image count and share its title; a flagged topic's age answer is remembered. */
@RunWith(RobolectricTestRunner::class)
class TopicsTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { App.mediaSessionConnection.isControllerInitialize() }
    }

    private fun openDetails(topics: TopicsFragment, id: Int): TopicDetailsFragment {
        // Opens topic id as a details page; the other two arguments are passed as the topic list
        // itself would pass them.
        topics.onViewFeedsItem(id, null, true)
        var details: TopicDetailsFragment? = null
        idleUntil {
            // The details fragment is sought two fragment managers up from the topics page, where
            // navigation makes it the primary one.
            details = topics.parentFragment!!.parentFragmentManager.primaryNavigationFragment as? TopicDetailsFragment
            // Reading contentTitle too early may throw; runCatching counts that as not ready
            // instead of failing the poll.
            details != null && runCatching { details!!.viewModel.contentTitle }.getOrNull() != null
        }
        return details!!
    }

    @Test
    fun detailsShowTheImageCountAndShareTheTitleAndAConfirmedAgeCheckIsNotAskedAgain() {
        var done: Boolean? = null
        // Registered before sign-up starts, so the result cannot be missed; null values are
        // ignored.
        services.userService.signUpResultLiveData.observeForever { if (it != null) done = it.isSuccessful }
        // nanoTime keeps the address unique, so each run signs up a new user with no stored age
        // answer.
        services.userService.signUpWithEmailAndPassword("Tee", "t8t${System.nanoTime()}@mail.example", "secret-1")
        idleUntil { done != null }
        // Page 2 of the FM pager is the topics page, so the cast succeeds.
        val (main, page) = openFmPage(2)
        val topics = page as TopicsFragment

        val details = openDetails(topics, 204)
        // The counter reads current / total, here one image of one.
        assertEquals("1 / 1", details.requireView().findViewById<TextView>(R.id.imageCountTextView).text.toString())
        details.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.share, 0)
        // Sharing starts a chooser; the intent being shared is wrapped in its EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the title, a newline, then the topic's link with its id.
        assertEquals("Topic 4\nhttps://www.station.example/feeds/topic?id=204", sent.getStringExtra(Intent.EXTRA_TEXT))

        // going back from the age check leaves the article too
        ShadowDialog.getLatestDialog().onBackPressed()
        // Waits for navigation to leave the details page, proving that backing out of the dialog
        // closed the article.
        idleUntil { topics.parentFragment!!.parentFragmentManager.primaryNavigationFragment !is TopicDetailsFragment }
        val again = openDetails(topics, 204)
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<Button>(R.id.yesBtn).performClick()
        // Leaves the confirmed article, so the next openDetails opens it anew.
        again.findNavController().popBackStack()
        openDetails(topics, 204)
        // No new dialog was shown, so the confirmed answer was kept.
        assertSame(ask, ShadowDialog.getLatestDialog())
    }
}
