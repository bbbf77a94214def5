/*
 * Brings up the app as a guest, builds GuestCTAActivity directly and clicks its loginSignUpButton.
 * The next activity started from the prompt must be AuthActivity.
 */
package com.ixderia.fm988.ui

import android.view.View
import com.ixderia.fm988.R
import com.ixderia.fm988.StandInServer
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.startManifestProviders
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S3: the guest prompt that a guest-only action opens leads to the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class GuestPromptTest {
    @Test
    fun theGuestPromptsButtonOpensSignIn() {
        StandInServer.start()
        startManifestProviders()
        services.userService.continueAsGuest()
        idleUntil { services.playerManager.mediaSessionConnection.isControllerInitialize() }
        val prompt = Robolectric.buildActivity(GuestCTAActivity::class.java).setup().get()
        prompt.findViewById<View>(R.id.loginSignUpButton).performClick()
        // The intent is explicit, so it carries a component whose class name can be compared.
        assertEquals(AuthActivity::class.java.name, shadowOf(prompt).nextStartedActivity.component!!.className)
    }
}
