/*
 * Checks where the launcher activity sends a user, and that each bottom tab of the main activity
 * shows its first screen. setUp starts StandInServer and the manifest providers before every test,
 * because Robolectric does not create those providers itself. nextFromSplash runs SplashActivity
 * with a given intent and returns the intent it started. The tab test selects each menu id in
 * turn, then turns the main looper until the screen nested under the selected tab is resumed and
 * shown.
 */
package com.ixderia.fm988

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.callin.MainFragment
import com.ixderia.fm988.ui.feeds.FeedsFragment
import com.ixderia.fm988.ui.fm.FMFragment
import com.ixderia.fm988.ui.me.MeFragment
import com.ixderia.fm988.ui.settings.SettingsFragment
import com.ixderia.fm988.ui.splash.SplashActivity
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S1 and S2: the app's start routes the user, and the main screen's five tabs each open their first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // StandInServer.start keeps a flag, so only the first test in the JVM runs the start
        // script. The later tests return at once.
        StandInServer.start()
        startManifestProviders()
    }

    private fun nextFromSplash(intent: Intent): Intent {
        // setup() takes the activity through create, start and resume. Robolectric only records
        // the activities started from there, so the routed activity is read from the shadow and
        // never built.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aNewUserGoesToSignInAndAGuestToTheMainScreenWithTheLaunchExtras() {
        // a fresh install: nobody signed in, not a guest
        FirebaseAuth.getInstance().signOut()
        // The guest flag is cleared along with the Firebase sign-out, so the splash sees neither a
        // user nor a guest and is expected to route to AuthActivity.
        services.userService.isGuestUser.value = false
        assertEquals(AuthActivity::class.java.name, nextFromSplash(Intent(Intent.ACTION_MAIN)).component!!.className)

        services.userService.continueAsGuest()
        // Once the user is a guest, the same splash must route to MainActivity and hand the "url"
        // extra on unchanged.
        val next = nextFromSplash(Intent(Intent.ACTION_MAIN).putExtra("url", "https://www.station.example/news"))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://www.station.example/news", next.getStringExtra("url"))
    }

    @Test
    fun eachBottomTabOpensItsFirstScreen() {
        services.userService.continueAsGuest()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A linkedMapOf keeps insertion order, so the tabs are visited in NavigationGraph's order,
        // from FM to SETTINGS.
        val firstScreens = linkedMapOf(
            R.id.fm to FMFragment::class.java, R.id.feeds to FeedsFragment::class.java,
            R.id.call_in to MainFragment::class.java, R.id.me to MeFragment::class.java,
            R.id.settings to SettingsFragment::class.java)
        for ((tab, screen) in firstScreens) {
            // Setting selectedItemId fires the listener that setupWithNavController installed,
            // which attaches this tab's NavHostFragment and makes it the primary navigation
            // fragment.
            tabs.selectedItemId = tab
            var shown: Fragment? = null
            idleUntil {
                // There are two levels here. The activity's primary fragment is the tab's
                // NavHostFragment, and that host's own primary fragment is the screen it currently
                // shows.
                shown = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
                shown?.isResumed == true && shown?.view?.isShown == true
            }
            assertEquals(screen, shown!!.javaClass)
        }
    }
}
