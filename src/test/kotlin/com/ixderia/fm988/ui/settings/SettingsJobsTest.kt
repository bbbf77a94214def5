/*
 * Checks the age limit on a stored delete-account request. Requests are written as a Gson JSON
 * list into userPreferencesService, and each new DeleteAccountViewModel reads them. A request 13
 * days old must show as in progress, while one 15 days old must not.
 */
package com.ixderia.fm988.ui.settings

import com.google.gson.Gson
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.delete_account.ReqRemoveAccount
import com.ixderia.fm988.signUpNewUser
import com.ixderia.fm988.ui.settings.deleteaccount.DeleteAccountViewModel
import com.ixderia.fm988.util.services
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T3's rule: a delete request stays pending for 14 days. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var email: String

    @Before
    fun setUp() { email = signUpNewUser() }

    @Test
    fun aDeleteRequestStaysPendingFor14Days() {
        // Milliseconds in a day. The requests below are dated 13 and 15 days before now, one on
        // each side of 14.
        val day = 86_400_000L
        services.userPreferencesService.requestDeleteAccountList =
            Gson().toJson(listOf(ReqRemoveAccount(email, System.currentTimeMillis() - 13 * day)))
        val within = DeleteAccountViewModel(services)
        idleUntil { within.removeAccountInProgress.value == true }
        services.userPreferencesService.requestDeleteAccountList =
            Gson().toJson(listOf(ReqRemoveAccount(email, System.currentTimeMillis() - 15 * day)))
        val after = DeleteAccountViewModel(services)
        // Runs all pending main-looper work so any update from the second view model has landed
        // before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // assertNotEquals(true) accepts both false and a value that was never set.
        assertNotEquals(true, after.removeAccountInProgress.value)
    }
}
