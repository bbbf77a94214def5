/*
 * Covers the radio home in MainActivity: the seven-day schedule carousel, voting on music chart
 * items as a guest and as a signed-in user, and the refresh after the server's home data changes.
 * radioHome builds the activity and waits for a resumed RadioFragment with schedule days. find
 * searches the fragment tree, and days and shows read the radio controller's Epoxy models.
 * postToServer changes StandInServer's data over HTTP. The refresh test restores that data in
 * finally, so later tests see the original topics.
 */
package com.ixderia.fm988.ui.fm

import com.ixderia.fm988.texts
import com.ixderia.fm988.signUpNewUser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.epoxy.common.RadioShowItemModel_
import com.ixderia.fm988.epoxy.fm.radio.RadioScheduleItemModel_
import com.ixderia.fm988.epoxy.fm.radio.RadioTopicBannerModel_
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.util.CarouselNoSnapModel_
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** F1 and F2 from the FM tab's radio home: the schedule by day, and voting on the music chart. */
@RunWith(RobolectricTestRunner::class)
class RadioHomeTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        // as after the splash screen: the player's media session is connected before the main screen opens
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
    }

    /**
     * Ready means resumed and showing days, because the home's models arrive after the fragment
     * starts.
     */
    private fun radioHome(): Pair<MainActivity, RadioFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var radio: RadioFragment? = null
        idleUntil {
            radio = find(main.supportFragmentManager)
            radio?.isResumed == true && days(radio!!).isNotEmpty()
        }
        return main to radio!!
    }

    /**
     * Depth-first: each fragment is tested itself before its children, and the first match wins.
     */
    private fun find(fm: FragmentManager): RadioFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? RadioFragment ?: find(it.childFragmentManager) }

    /**
     * The schedule's day items live inside carousels.
     */
    private fun days(radio: RadioFragment) = radio.radioController.adapter.copyOfModels
        .filterIsInstance<CarouselNoSnapModel_>().flatMap { it.models() }.filterIsInstance<RadioScheduleItemModel_>()

    /**
     * Shows are compared by model id, so a different day yields a different id list.
     */
    private fun shows(radio: RadioFragment) =
        radio.radioController.adapter.copyOfModels.filterIsInstance<RadioShowItemModel_>().map { it.id() }

    @Test
    fun theScheduleOpensOnTodayAndAnotherDayShowsItsOwnShows() {
        services.userService.continueAsGuest()
        val (_, radio) = radioHome()
        val week = days(radio)
        assertEquals(7, week.size)
        // the last of the seven station days is today, and it is the one selected
        assertEquals(listOf(week.last()), week.filter { it.isSelected })
        assertEquals(listOf(week.last()), week.filter { it.isToday })
        val todayShows = shows(radio)
        assertTrue(todayShows.isNotEmpty())

        // The first of the seven days is selected through its listener, with a null view as a tap.
        week.first().listener!!.onClick(null)
        idleUntil { days(radio).first().isSelected }
        assertEquals(1, days(radio).count { it.isSelected })
        assertNotEquals(todayShows, shows(radio))
    }

    @Test
    fun aGuestIsPromptedAndASignedInUserVotesOnceAndIsToldSoAgain() {
        services.userService.continueAsGuest()
        // var, because the activity and fragment are replaced after sign-up.
        var (main, radio) = radioHome()
        // A guest's vote leads to guestCTAFragment instead of a vote.
        radio.onMusicChartItemVote(501, 1)
        idleUntil { currentDestination(main) == R.id.guestCTAFragment }

        signUpNewUser()
        // A new MainActivity is built so the home loads as the signed-in user.
        radioHome().let { main = it.first; radio = it.second }
        radio.onMusicChartItemVote(502, 1)
        idleUntil { main.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") != null }
        // The fragment is looked up again on each pass rather than read through radio, and its
        // voted ids come from votedIds.
        idleUntil { find(main.supportFragmentManager)?.radioController?.let { 502 in votedIds(it) } == true }

        radio = find(main.supportFragmentManager)!!
        // Voting again on the same item shows msg_come_back_and_vote_again in a dialog.
        radio.onMusicChartItemVote(502, 1)
        val already = main.getString(R.string.msg_come_back_and_vote_again)
        idleUntil { ShadowDialog.getLatestDialog()?.let { already in texts(it.window!!.decorView) } == true }
    }

    @Test
    fun theServersHomeChangedEventRefreshesTheHome() {
        services.userService.continueAsGuest()
        val (_, radio) = radioHome()
        fun topics() = radio.radioController.adapter.copyOfModels.filterIsInstance<RadioTopicBannerModel_>().single().topics().map { it.id }
        // Matches the data that the finally block restores.
        assertEquals(listOf(201, 202, 203), topics())
        try {
            // The wait ends only once the shown topics equal the posted list. finally puts the
            // original list back even if the wait fails.
            postToServer("home", "{\"featuredTopicIds\": [202]}")
            idleUntil { topics() == listOf(202) }
        } finally {
            postToServer("home", "{\"featuredTopicIds\": [201, 202, 203]}")
        }
    }

    private fun votedIds(controller: Any): List<Int> {
        // The private field is read through reflection; the unchecked cast expects a List<Int>.
        val field = controller.javaClass.getDeclaredField("votedMusicCharItemIds").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") return field.get(controller) as List<Int>
    }

    private fun currentDestination(main: MainActivity): Int? {
        val hosts = mutableListOf<Fragment>()
        // Collects every NavHostFragment in the tree, each host before the hosts nested in it.
        fun walk(fm: FragmentManager) { fm.fragments.forEach { if (it is NavHostFragment) hosts += it; walk(it.childFragmentManager) } }
        walk(main.supportFragmentManager)
        // A host on guestCTAFragment is preferred, whichever host shows it. Otherwise the last
        // host collected gives the destination.
        return hosts.mapNotNull { it.let { h -> (h as NavHostFragment).navController.currentDestination?.id } }
            .firstOrNull { it == R.id.guestCTAFragment } ?: hosts.lastOrNull()?.let { (it as NavHostFragment).navController.currentDestination?.id }
    }

}


/** The stand-in server's admin path: merges [json] into its data file [file]; the server then emits home_changed. */
fun postToServer(file: String, json: String) {
    // Opens a connection to the server's path for the named data file.
    val c = java.net.URL("https://api.example/stub/$file").openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    // use closes the stream once the body is written, and responseCode then reads the reply.
    c.outputStream.use { it.write(json.toByteArray()) }
    // Any reply other than 200 fails the test with the code in the message.
    check(c.responseCode == 200) { "admin POST ${c.responseCode}" }
}
