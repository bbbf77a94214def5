/*
 * Builds MainActivity under different users, intents and server data, and checks what it shows or
 * starts. Every activity built by open keeps its controller in controllers, keyed by the activity,
 * so close can take it through pause, stop and destroy. Setup only starts StandInServer and the
 * providers and waits for the player controller; each test picks a guest or a new user itself.
 * postToServer changes the served "home" data, and the update test puts it back in a finally
 * block.
 */
package com.ixderia.fm988.ui

import com.ixderia.fm988.texts

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.fm.postToServer
import com.ixderia.fm988.ui.fm.radio.RadioFragment
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.ui.game.GameActivity
import com.ixderia.fm988.ui.game.GameLoginFragment
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The main screen's own jobs: S5 forced update, S6 notification intents, S8 floating game icon. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
    }

    /**
     * close removes an entry with !!, so closing an activity that open did not build throws.
     */
    private val controllers = mutableMapOf<MainActivity, ActivityController<MainActivity>>()

    /**
     * A null intent builds the activity with Robolectric's default launch intent.
     */
    private fun open(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controllers[it.get()] = it }.get()

    /** Ends a screen the test is done with, as leaving it does, so that it takes no more broadcasts. */
    private fun close(activity: MainActivity) = controllers.remove(activity)!!.pause().stop().destroy()


    /**
     * Finds a dialog that is still showing and whose decor view contains the text in its texts.
     */
    private fun dialogWith(text: String) = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in texts(it.window!!.decorView) }

    /**
     * Depth-first search through each fragment and then its child manager; returns the first
     * RadioFragment, or null.
     */
    private fun radio(fm: FragmentManager): RadioFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? RadioFragment ?: radio(it.childFragmentManager) }

    @Test
    fun aRequiredUpdateShowsTheDialogThatCannotBeCancelled() {
        services.userService.continueAsGuest()
        try {
            // A minimum of 99.0.0 puts the app below the required version.
            postToServer("home", """{"versionCheck": {"android": {"minimumVersion": "99.0.0", "updateTitle": "Update required", "updateMessage": "Please update."}}}""")
            open()
            idleUntil { dialogWith("Update required") != null }
            dialogWith("Update required")!!.onBackPressed()
            // After the back press the dialog is still expected to be showing.
            assertTrue(dialogWith("Update required") != null)
        } finally {
            // Restores a 5.0.0 minimum even when an assertion fails, so the required update does
            // not carry into other tests.
            postToServer("home", """{"versionCheck": {"android": {"minimumVersion": "5.0.0", "updateTitle": "Update available", "updateMessage": "Please update the app to continue."}}}""")
        }
    }

    @Test
    fun notificationIntentsOpenTheLinkTheLiveVideoAndTheReward() {
        signUpNewUser()
        val url = "https://www.station.example/news"
        val linked = open(Intent().putExtra("url", url))
        // Drains the started activities until one is ACTION_VIEW. first throws if the queue runs
        // out before one is found.
        val tab = generateSequence { shadowOf(linked).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(url, tab.dataString)
        // This extra key is the one a Custom Tabs intent carries.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        close(linked)

        val live = open(Intent().putExtra("type", "livevideo"))
        // The "livevideo" type is expected to switch the player's view model into video mode.
        idleUntil { ViewModelProvider(live)[PlayerViewModel::class.java].videoMode.value == true }
        close(live)

        val main = open()
        // setPackage keeps the broadcast inside the app's own package.
        main.sendBroadcast(Intent(MainActivity.ACTION_REWARD_RECEIVED).setPackage(main.packageName).putExtra(MainActivity.EXTRA_REWARD_KEY, "rw1"))
        // In the back stack, not necessarily on top: the start-up ad dialog may open above it.
        idleUntil {
            main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .any { runCatching { it.navController.getBackStackEntry(R.id.rewardsDialogFragment) }.isSuccess }
        }
    }

    private fun tapGameIcon(main: MainActivity): RadioFragment {
        var fragment: RadioFragment? = null
        var icon: View? = null
        idleUntil {
            fragment = radio(main.supportFragmentManager)
            val home = main.findViewById<ConstraintLayout>(R.id.clHomeMain)
            // The icon is the first direct child of clHomeMain that contains an ivIcon view.
            icon = home?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> v.findViewById<View>(R.id.ivIcon) != null } }
            icon != null
        }
        val t = SystemClock.uptimeMillis()
        // A down and an up 10 ms apart at (5, 5), the pair of events a short tap produces.
        icon!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        icon!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The fragment comes from the last pass of the wait, which waited only on the icon, so it
        // can still be null here.
        return fragment!!
    }

    @Test
    fun theGameIconSendsAGuestToSignInAndASignedInUserToTheGame() {
        services.userService.continueAsGuest()
        val guestHome = tapGameIcon(open())
        // A guest's tap is expected to add GameLoginFragment to the RadioFragment's children.
        idleUntil { guestHome.childFragmentManager.findFragmentByTag("GameLoginFragment") is GameLoginFragment }

        signUpNewUser()
        val main = open()
        tapGameIcon(main)
        var game: Intent? = null
        // Polls until an activity has been started. The first one queued is expected to be the
        // game.
        idleUntil { game = shadowOf(main).nextStartedActivity; game != null }
        assertEquals(GameActivity::class.java.name, game!!.component!!.className)
        assertTrue(game!!.getStringExtra("game_url")!!.startsWith("https://cdn.example/Game/2024/Live/index.html?t="))
        // The t parameter must carry a real value, not the text "null".
        assertFalse(game!!.getStringExtra("game_url")!!.contains("t=null"))
    }

    @Test
    fun theGameIconShowsOnlyInsideItsDateWindowAndItsOwnLocation() {
        services.userService.continueAsGuest()
        val model = ViewModelProvider(open())[MainViewModel::class.java]
        idleUntil { model.iconLocations.value != null }
        fun icon(location: String, child: String? = null): Int? {
            // Starts at -1 so a callback that never runs can be told apart from one that passes
            // null. The result is read right after the call, so this relies on the callback
            // running synchronously.
            var found: Int? = -1
            if (child == null) model.getIconLocation(location) { found = it?.id }
            else model.getIconLocation(location, true, child) { found = it?.id }
            return found
        }
        // As served: home_main gives icon 1. fm_dj gives nothing without a child and icon 3 with
        // child "1".
        assertEquals(1, icon("home_main"))
        assertEquals(null, icon("fm_dj"))
        assertEquals(3, icon("fm_dj", "1"))
        val served = model.iconLocations.value!!
        // Cast so the test can replace the served list directly.
        val icons = model.iconLocations as MutableLiveData
        // An end date in 2001 puts every icon's window in the past, so none is found.
        icons.value = served.map { it.copy(end_date = "2001-01-01T00:00:00+0800") }
        assertEquals(null, icon("home_main"))
        // A start date in 2998 puts the window in the future, with the same result.
        icons.value = served.map { it.copy(start_date = "2998-01-01T00:00:00+0800") }
        assertEquals(null, icon("home_main"))
    }
}
