/*
 * Covers Facebook log-in on both sign-in tabs, the session-expired and network-lost dialogs in
 * MainActivity, and signing in and out from Settings, under Robolectric with StandInServer and
 * FirebaseAuth. setUp leaves each test as a guest. Tests that need an account call signUpNewUser,
 * and signInTab clears both the user and the guest flag to reach the forms. Facebook is answered
 * in-process: logInWithFacebook takes the intent the SDK starts and sends back a token result, so
 * no SDK activity runs. tap finds controls by their visible string, inside the current screen
 * fragment (shown) or the latest dialog (dialogText).
 */
package com.ixderia.fm988.ui.auth

import com.ixderia.fm988.findText

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment as FacebookLoginFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/** A2 Facebook log-in from both tabs, S4 session expiry and network loss, T1 sign-in and sign-out from Settings. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first opens the main screen before the player's session connects
class FacebookAndSessionTest {

    @Before
    fun setUp() {
        // No wait for the player's media session here, so the first test by name opens the main
        // screen before the session connects.
        StandInServer.start()
        startManifestProviders()
        services.userService.continueAsGuest()
    }


    /** Taps the first clickable view holding [text], once it shows in [root]. */
    private fun tap(root: () -> View?, text: String) {
        var view: View? = null
        // root is a function, so it is called again on each pass and follows fragment or dialog
        // changes until the text appears.
        idleUntil { view = root()?.let { findText(it, text) }; view != null }
        // findText may return a label inside a row, so the loop climbs parents to the first view
        // with a click listener.
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
        idleUntil { true }
    }

    /**
     * Null until a dialog has shown. The decor view lets findText search the whole dialog window,
     * its buttons included.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.window?.decorView
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Setting selectedItemId selects the tab as a tap on it would.
     */
    private fun mainOnTab(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        return main
    }

    /**
     * The activity's primary navigation fragment is its nav host. That host's primary child is the
     * current destination, or null before navigation settles.
     */
    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The sign-in screen at the app's start (no user, not a guest), on its log-in (0) or sign-up (1) tab. */
    private fun signInTab(index: Int): Pair<AuthActivity, View> {
        FirebaseAuth.getInstance().signOut()
        services.userService.isGuestUser.value = false
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<ViewPager>(R.id.viewPager).currentItem = index
        idleUntil { true }
        val host = auth.supportFragmentManager.findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        // The tab fragments sit in the child manager of the nav destination, and the resumed one
        // is the selected tab.
        return auth to host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it.isResumed }.requireView()
    }

    /** Presses the tab's Facebook button and answers as the SDK's own login activity does, granting [granted]. */
    private fun logInWithFacebook(auth: AuthActivity, tab: View, granted: List<String>) {
        // The click starts the SDK's login activity for a result. The shadow records that start
        // instead of launching it.
        tab.findViewById<View>(R.id.facebookButton).performClick()
        val sdkActivity = shadowOf(auth).nextStartedActivityForResult.intent
        // The request the SDK put in the intent is read back, so the result can be built against
        // it.
        val request = sdkActivity.getBundleExtra(FacebookLoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(FacebookLoginFragment.EXTRA_REQUEST)!!
        // granted becomes the token's permission list. A nanoTime token string gives each call its
        // own token.
        val token = AccessToken("fb-${System.nanoTime()}", FacebookSdk.getApplicationId(), "fb-user", granted,
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = LoginClient.Result.createTokenResult(request, token)
        // Delivers RESULT_OK with the token result to AuthActivity, as the SDK's activity would
        // when it finishes, so the app's Facebook callback runs.
        shadowOf(auth).receiveResult(sdkActivity, Activity.RESULT_OK, Intent().putExtra(FacebookLoginFragment.RESULT_KEY, result))
        idleUntil { true }
    }

    /** Signed in to the sign-in stand-in, its profile loaded from the stand-in server, and on the main screen. */
    private fun signedInWithProfile(auth: AuthActivity) {
        // Both the FirebaseAuth user and the loaded profile must be present before the
        // MainActivity start is checked.
        idleUntil { FirebaseAuth.getInstance().currentUser != null && services.userService.userProfile != null }
        assertEquals(MainActivity::class.java.name, started(auth))
    }

    @Test
    fun a_aGuestsSettingsOfferOnlyLogInAndLeadToSignIn() {
        val main = mainOnTab(R.id.settings)
        // The Languages item marks the list as drawn, so the missing Sign out below is not just an
        // unfinished screen.
        idleUntil { shown(main)?.view?.let { findText(it, main.getString(R.string.languages)) } != null }
        assertNull(findText(shown(main)!!.requireView(), main.getString(R.string.sign_out)))
        tap({ shown(main)?.view }, main.getString(R.string.login_or_sign_up))
        assertEquals(AuthActivity::class.java.name, started(main))
    }

    @Test
    @Config(qualifiers = "h2000dp") // the settings list shows its last item, Sign out, without scrolling
    fun signingOutFromSettingsAsksFirstThenLeavesAGuest() {
        // The account makes Settings list Sign out.
        signUpNewUser()
        val main = mainOnTab(R.id.settings)
        tap({ shown(main)?.view }, main.getString(R.string.sign_out))
        // Sign-out waits for the confirmation dialog. After Confirm the user is a guest with no
        // FirebaseAuth user.
        tap(::dialogText, main.getString(R.string.confirm))
        assertTrue(services.userService.isGuestUser.value!!)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The settings list then redraws with the guest's log-in item.
        idleUntil { shown(main)?.view?.let { findText(it, main.getString(R.string.login_or_sign_up)) } != null }
    }

    @Test
    fun aFacebookLogInWithoutEmailIsRefusedAndWithEmailLandsOnTheMainScreen() {
        val (auth, tab) = signInTab(0)
        logInWithFacebook(auth, tab, listOf("public_profile"))
        // The refusal shows as a dialog and leaves FirebaseAuth with no user. The same tab is
        // reused for the second attempt, which grants email.
        idleUntil { dialogText()?.let { findText(it, auth.getString(R.string.error_facebook_no_email_provided)) } != null }
        assertNull(FirebaseAuth.getInstance().currentUser)

        logInWithFacebook(auth, tab, listOf("email", "public_profile"))
        signedInWithProfile(auth)
    }

    @Test
    fun aFacebookLogInFromTheSignUpTabLandsOnTheMainScreen() {
        val (auth, tab) = signInTab(1)
        logInWithFacebook(auth, tab, listOf("email", "public_profile"))
        signedInWithProfile(auth)
    }

    @Test
    fun aRefused401ShowsSessionExpiredAndItsButtonLeadsToSignIn() {
        signUpNewUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the sign-in service ends the session: the app's next requests carry no token the server accepts
        FirebaseAuth.getInstance().signOut()
        // Opening the me tab makes the app send requests that no longer carry an accepted token.
        // The server's 401 reply is what raises the session-expired dialog.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.me
        idleUntil { dialogText()?.let { findText(it, main.getString(R.string.msg_session_expired)) } != null }
        tap(::dialogText, main.getString(R.string.ok))
        // OK starts AuthActivity and leaves the user a guest.
        assertEquals(AuthActivity::class.java.name, started(main))
        assertTrue(services.userService.isGuestUser.value!!)
    }

    @Test
    fun losingTheNetworkShowsTheNetworkDialogWhoseButtonRestarts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The shadow ConnectivityManager holds the registered network callbacks. Calling onLost on
        // each acts as a network loss.
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // Called on the main thread, onLost shows the dialog at once, so it is read with no idle.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(main.getString(R.string.msg_check_your_network), shadowOf(dialog).message)
        // the system calls back on its own thread, and the dialog shows all the same
        Thread { connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) } }.apply { start(); join() }
        // Idling the main looper runs what the background callback posted. A different latest
        // dialog shows that a second one appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog())
        // The neutral button finishes MainActivity and starts it again.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idleUntil { main.isFinishing }
        assertEquals(MainActivity::class.java.name, started(main))
    }
}
