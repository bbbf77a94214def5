/*
 * Drives AuthActivity under Robolectric against StandInServer and the app's FirebaseAuth instance,
 * checking when the log-in, sign-up and forgot-password forms enable their buttons and where each
 * submission leads. Each test starts from setUp, which signs out, clears the guest flag and waits
 * for the media session before it builds the activity. The page helper switches the ViewPager tab
 * and returns the resumed form's view from inside the nested navigation host. The View extensions
 * then type, click and read by id. Tests that log in or reset a password first call newUser, so
 * the test's email has an account.
 */
package com.ixderia.fm988.ui.auth

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.google.firebase.auth.FirebaseAuth
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.MainActivity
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

/** A1, A3, A4, A5: the sign-in screen's log-in, guest, sign-up and password-reset jobs and their input rules. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private lateinit var auth: AuthActivity
    /**
     * JUnit builds a new instance for each test, so each test gets its own address from
     * System.nanoTime, one no earlier run has signed up.
     */
    private val email = "t${System.nanoTime()}@station.example"

    @Before
    fun setUp() {
        StandInServer.start()
        startManifestProviders()
        // Clears any user and guest flag an earlier test left behind, so the sign-in screen opens
        // with no user and not as a guest.
        FirebaseAuth.getInstance().signOut()
        services.userService.isGuestUser.value = false
        // as at the app's start (splash screen), the player's media session is connected before sign-in opens
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    /**
     * Looked up on each access, from the activity that setUp built.
     */
    private val host get() = auth.supportFragmentManager.findFragmentById(R.id.authNavHostFragment) as NavHostFragment
    /**
     * Setting the ViewPager item changes the tab. The tab fragments sit in the child manager of
     * the nav host's current destination, and the resumed one is the selected tab. Index 0 is the
     * log-in tab and 1 the sign-up tab, as the tests use them.
     */
    private fun page(index: Int): View {
        auth.findViewById<ViewPager>(R.id.viewPager).currentItem = index
        idleUntil { true }
        return (host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it.isResumed }).requireView()
    }
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.button(id: Int) = findViewById<View>(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun str(id: Int) = auth.getString(id)
    /**
     * Robolectric's shadow hands over and removes the next recorded intent, so each call sees a
     * later start, or null when none is left.
     */
    private fun nextActivity() = shadowOf(auth).nextStartedActivity?.component?.className

    /** A fresh user, signed up through the app's sign-in service and then signed out. */
    private fun newUser() {
        // Goes through the app's user service, so FirebaseAuth holds an account with this test's
        // email and the password that the log-in test later types.
        services.userService.signUpWithEmailAndPassword("Test Listener", email, "secret-123")
        idleUntil { FirebaseAuth.getInstance().currentUser != null }
        services.userService.continueAsGuest() // signs out and drops the cached profile
        // continueAsGuest sets the guest flag, so it is cleared again to get back to the no-user
        // state the forms start from.
        services.userService.isGuestUser.value = false
    }

    @Test
    fun signUpShowsTheSuccessScreenAndEachRuleRefusesBadInput() {
        val form = page(1)
        val signUpButton = form.button(R.id.signUpButton)
        val good = listOf("Test Listener", email, "secret-123")
        val fields = listOf(R.id.fullNameEditText, R.id.emailEditText, R.id.passwordEditText)
        fields.zip(good).forEach { (id, text) -> form.type(id, text) }
        // All three fields are valid here, so the disabled button depends only on the unchecked
        // terms box.
        assertFalse("terms not agreed", signUpButton.isEnabled)
        form.findViewById<CheckBox>(R.id.termsOfUseCheckbox).isChecked = true
        assertTrue(signUpButton.isEnabled)
        // each bad value in turn, the others good: empty name, malformed email, short password, a space or a
        // character outside the allowed set in the password
        for ((id, bad) in listOf(0 to "", 1 to "listener@", 2 to "secret1", 2 to "secret~123")) {
            // Each bad value is typed and the good one put back, so each assertion tests one rule
            // alone. The index picks the same field from fields and good, and the bad string
            // serves as the failure message.
            form.type(fields[id], bad)
            assertFalse(bad, signUpButton.isEnabled)
            form.type(fields[id], good[id])
        }
        assertTrue(signUpButton.isEnabled)

        signUpButton.performClick()
        // Success means the auth nav graph reaches signUpSuccessFragment and FirebaseAuth's
        // current user carries the typed email.
        idleUntil { host.navController.currentDestination!!.id == R.id.signUpSuccessFragment }
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun logInRefusesBadInputShowsAWrongPasswordAndLandsOnTheMainScreen() {
        newUser()
        val form = page(0)
        val loginButton = form.button(R.id.loginButton)
        form.type(R.id.emailEditText, "listener.example")
        form.type(R.id.passwordEditText, "secret-123")
        // Each field is checked alone: first the email lacks an @, then the password is empty.
        assertFalse("malformed email", loginButton.isEnabled)
        form.type(R.id.emailEditText, email)
        form.type(R.id.passwordEditText, "")
        assertFalse("empty password", loginButton.isEnabled)

        form.type(R.id.passwordEditText, "wrong-pass")
        loginButton.performClick()
        // The error shows only after the sign-in call fails, so the test waits for the view to
        // turn visible before reading it.
        idleUntil { form.findViewById<View>(R.id.loginErrorTextView).visibility == View.VISIBLE }
        assertEquals(str(R.string.error_wrong_password), form.text(R.id.loginErrorTextView))

        form.type(R.id.emailEditText, email)
        form.type(R.id.passwordEditText, "secret-123")
        form.button(R.id.loginButton).performClick()
        idleUntil { FirebaseAuth.getInstance().currentUser != null }
        // Success is a MainActivity start recorded on AuthActivity's shadow.
        assertEquals(MainActivity::class.java.name, nextActivity())
    }

    @Test
    fun continueAsGuestLandsOnTheMainScreenAsAGuest() {
        page(0).button(R.id.continueAsGuestButton).performClick()
        // No idle before these checks: the guest flag and the MainActivity start both happen
        // inside the click.
        assertTrue(services.userService.isGuestUser.value!!)
        assertEquals(MainActivity::class.java.name, nextActivity())
    }

    @Test
    fun resetPasswordShowsAnUnknownEmailsErrorThenTheLinkSentScreen() {
        newUser()
        page(0).button(R.id.forgotPasswordButton).performClick()
        idleUntil { host.navController.currentDestination!!.id == R.id.forgotPasswordFragment }
        // Reaching the destination is not enough; its fragment must be resumed before its view is
        // read.
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        val form = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // A value without @ keeps sendLinkButton disabled.
        form.type(R.id.emailEditText, "nobody")
        assertFalse(form.button(R.id.sendLinkButton).isEnabled)
        // A fresh nanoTime address that no account uses, so the request fails with
        // error_user_not_found.
        form.type(R.id.emailEditText, "nobody${System.nanoTime()}@station.example")
        form.button(R.id.sendLinkButton).performClick()
        idleUntil { form.findViewById<View>(R.id.errorTextView).visibility == View.VISIBLE }
        assertEquals(str(R.string.error_user_not_found), form.text(R.id.errorTextView))

        // The same form is reused after the error. With the account's email the graph moves on to
        // linkSentFragment.
        form.type(R.id.emailEditText, email)
        form.button(R.id.sendLinkButton).performClick()
        idleUntil { host.navController.currentDestination!!.id == R.id.linkSentFragment }
    }
}
