/*
 * Turns authentication failures into a title and message pair for display. Each public method
 * starts from a default title and message for its flow, taken from string resources. It replaces
 * only the message, and only when the failure is a FirebaseAuthException whose errorCode matches
 * one of the private code constants. For any other failure, login and sign-up report no network
 * when the application context's ConnectivityManager shows no active network. The title is never
 * changed from its default, and every result is wrapped in ErrorStrings.
 */
package com.ixderia.fm988.service.formatter

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.auth.FirebaseAuthException
import com.ixderia.fm988.App
import com.ixderia.fm988.R

object ErrorFormatter {
    /**
     * These codes are compared against FirebaseAuthException.errorCode, and a code not matched by
     * a method's when leaves that method's default message.
     */
    private const val ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL = "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL"
    private const val ERROR_INVALID_CREDENTIAL = "ERROR_INVALID_CREDENTIAL"
    private const val ERROR_USER_NOT_FOUND = "ERROR_USER_NOT_FOUND"
    private const val ERROR_WRONG_PASSWORD = "ERROR_WRONG_PASSWORD"
    private const val ERROR_INVALID_EMAIL = "ERROR_INVALID_EMAIL"

    private const val ERROR_EMAIL_ALREADY_IN_USE = "ERROR_EMAIL_ALREADY_IN_USE"
    private const val ERROR_WEAK_PASSWORD = "ERROR_WEAK_PASSWORD"

    private const val ERROR_REQUIRES_RECENT_LOGIN = "ERROR_REQUIRES_RECENT_LOGIN"

    /**
     * This is read from App.appContext on every access and is used only for the connectivity
     * lookup, while strings come from the context parameter, which shadows this property inside
     * the methods.
     */
    val context: Context
        get() = App.appContext


    /**
     * For example, errorCode ERROR_WRONG_PASSWORD yields the log_in_failed title with
     * error_wrong_password; a non-Firebase exception with no active network yields
     * error_no_network, and with a network it keeps error_log_in.
     */
    fun stringsForLoginError(context: Context, exception: Exception): ErrorStrings {
        var errorTitle = context.getString(R.string.log_in_failed)
        var errorMessage = context.getString(R.string.error_log_in)

        // Connectivity is checked through the application context, not the caller's
        val connectivityManager = this.context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?

        if (exception is FirebaseAuthException) {
            when (exception.errorCode) {
                ERROR_WRONG_PASSWORD -> {
                    errorMessage = context.getString(R.string.error_wrong_password)
                }

                ERROR_INVALID_EMAIL -> {
                    errorMessage = context.getString(R.string.error_invalid_email)
                }

                ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL -> {
                    errorMessage =
                        context.getString(R.string.error_account_exists_with_different_credential)
                }

                ERROR_USER_NOT_FOUND -> {
                    errorMessage = context.getString(R.string.error_user_not_found)
                }

                ERROR_INVALID_CREDENTIAL -> {
                    errorMessage = context.getString(R.string.error_invalid_credential)
                }

                else -> {}
            }
        } else if (connectivityManager?.activeNetworkInfo == null) {
            // This is reached only for non-Firebase exceptions, and a null ConnectivityManager
            // also counts as no network because the safe call then yields null.
            errorMessage = context.getString(R.string.error_no_network)
        }

        // The title is still the default set at the top, whichever branch ran.
        return ErrorStrings(errorTitle, errorMessage)
    }

    /**
     * This has the same shape as login but maps only the sign-up codes, so ERROR_USER_NOT_FOUND
     * here falls to else and keeps error_sign_up.
     */
    fun stringsForSignUpError(context: Context, throwable: Throwable): ErrorStrings {
        var errorTitle = context.getString(R.string.sign_up_failed)
        var errorMessage = context.getString(R.string.error_sign_up)

        val connectivityManager = this.context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?

        if (throwable is FirebaseAuthException) {
            when (throwable.errorCode) {
                ERROR_EMAIL_ALREADY_IN_USE -> {
                    errorMessage = context.getString(R.string.error_email_already_in_use)
                }

                ERROR_INVALID_EMAIL -> {
                    errorMessage = context.getString(R.string.error_invalid_email)
                }

                ERROR_WEAK_PASSWORD -> {
                    errorMessage = context.getString(R.string.error_weak_password)
                }

                else -> {}
            }
        } else if (connectivityManager?.activeNetworkInfo == null) {
            errorMessage = context.getString(R.string.error_no_network)
        }

        return ErrorStrings(errorTitle, errorMessage)
    }

    /**
     * There is no connectivity check here, so a non-Firebase throwable always gets
     * error_reset_password, even when offline.
     */
    fun stringsForPasswordResetError(context: Context, throwable: Throwable): ErrorStrings {
        var errorTitle = context.getString(R.string.password_reset_failed)
        var errorMessage = context.getString(R.string.error_reset_password)

        if (throwable is FirebaseAuthException) {
            when (throwable.errorCode) {
                ERROR_INVALID_EMAIL -> {
                    errorMessage = context.getString(R.string.error_invalid_email)
                }

                ERROR_USER_NOT_FOUND -> {
                    errorMessage = context.getString(R.string.error_user_not_found)
                }
            }
        }

        return ErrorStrings(errorTitle, errorMessage)
    }

    /**
     * ERROR_WRONG_PASSWORD maps to error_current_password_incorrect here, not to the
     * error_wrong_password message used at login.
     */
    fun stringsForChangePasswordError(context: Context, throwable: Throwable): ErrorStrings {
        var errorTitle = context.getString(R.string.password_change_failed)
        var errorMessage = context.getString(R.string.error_change_password)

        if (throwable is FirebaseAuthException) {
            // With no else branch, unmatched codes keep error_change_password.
            when (throwable.errorCode) {
                ERROR_REQUIRES_RECENT_LOGIN -> {
                    errorMessage = context.getString(R.string.error_requires_recent_login)
                }

                ERROR_WEAK_PASSWORD -> {
                    errorMessage = context.getString(R.string.error_weak_password)
                }

                ERROR_WRONG_PASSWORD -> {
                    errorMessage = context.getString(R.string.error_current_password_incorrect)
                }
            }
        }

        return ErrorStrings(errorTitle, errorMessage)
    }
}
