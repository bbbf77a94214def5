/*
 * Checks which title and message ErrorFormatter picks for login, sign-up and change-password
 * failures. For a FirebaseAuthException the choice follows its error code. Any other exception
 * gets a generic message while a network is active and the no-network message once the shadowed
 * ConnectivityManager reports none.
 */
package com.ixderia.fm988.service.formatter

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuthException
import com.ixderia.fm988.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorFormatterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The code is passed both as the error code and as the message.
     */
    private fun auth(code: String) = FirebaseAuthException(code, code)

    @Test
    fun loginErrorCodesPickTheirMessageUnderTheLoginTitle() {
        val wrongPassword = ErrorFormatter.stringsForLoginError(context, auth("ERROR_WRONG_PASSWORD"))
        assertEquals(context.getString(R.string.log_in_failed), wrongPassword.title)
        assertEquals(context.getString(R.string.error_wrong_password), wrongPassword.message)
        assertEquals(context.getString(R.string.error_user_not_found),
            ErrorFormatter.stringsForLoginError(context, auth("ERROR_USER_NOT_FOUND")).message)
        assertEquals(context.getString(R.string.error_account_exists_with_different_credential),
            ErrorFormatter.stringsForLoginError(context, auth("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL")).message)
        assertEquals(context.getString(R.string.error_log_in),
            ErrorFormatter.stringsForLoginError(context, auth("ERROR_SOMETHING_ELSE")).message)
    }

    @Test
    fun otherFailuresGetTheNoNetworkMessageOnlyWithoutANetwork() {
        assertEquals(context.getString(R.string.error_log_in),
            ErrorFormatter.stringsForLoginError(context, Exception()).message)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From here to the end of the test, the connectivity manager reports no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(context.getString(R.string.error_no_network),
            ErrorFormatter.stringsForLoginError(context, Exception()).message)
        assertEquals(context.getString(R.string.error_no_network),
            ErrorFormatter.stringsForSignUpError(context, Exception()).message)
        // With no network still set, a known auth code is expected to win: email-in-use, not
        // no-network.
        assertEquals(context.getString(R.string.error_email_already_in_use),
            ErrorFormatter.stringsForSignUpError(context, auth("ERROR_EMAIL_ALREADY_IN_USE")).message)
    }

    @Test
    fun changePasswordReadsAWrongPasswordAsTheCurrentOne() {
        // The same wrong-password code maps to the current-password message under the
        // change-password title.
        val strings = ErrorFormatter.stringsForChangePasswordError(context, auth("ERROR_WRONG_PASSWORD"))
        assertEquals(context.getString(R.string.password_change_failed), strings.title)
        assertEquals(context.getString(R.string.error_current_password_incorrect), strings.message)
    }
}
