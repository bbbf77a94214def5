/*
 * Hosts the sign-in screens: it inflates the auth layout, takes its navigation controller from the
 * nav host, and registers a Facebook login callback whose results go to the shared main view
 * model. Progress and app-update dialogs are driven by that view model's LiveData, so they appear
 * and vanish as the values change. The Facebook callback manager is created in onCreate, fed by
 * onActivityResult and unregistered in onDestroy.
 */
package com.ixderia.fm988.ui.auth

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ixderia.fm988.R
import com.ixderia.fm988.core.BaseActivity
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.services

class AuthActivity : BaseActivity() {

    internal val viewModel: MainViewModel by viewModels { MainViewModel.Factory(services) }

    private val playerViewModel : PlayerViewModel by viewModels { PlayerViewModel.factory(services) }

    companion object {
        /**
         * Shared by every instance, replaced each time an AuthActivity is created and cleared when
         * that instance is destroyed, so only the latest instance's callback stays registered.
         */
        var callbackManager: CallbackManager? = null
    }

    /**
     * Assigned in onCreate once the layout exists; onSupportNavigateUp reads it, so it must not be
     * used before onCreate.
     */
    private lateinit var authNavController: NavController

    /**
     * This instance's own manager, kept so that onDestroy unregisters only the callback this
     * instance added, even after a newer instance has replaced the shared one.
     */
    private var registeredCallbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        // Initialize Facebook CallBack Manager.
        setupFacebookCallbackManager()

        // Must follow setContentView, because the nav host fragment is part of that layout.
        authNavController = Navigation.findNavController(this, R.id.authNavHostFragment)

        // Built once and reused; every change to showProgressDialog shows or dismisses this same
        // dialog.
        val progressBarDialog = MaterialDialog(this).apply {
            customView(view = ProgressBar(this@AuthActivity))
            // Stays open until the view model reports false, because touches outside it do not
            // close it.
            noAutoDismiss()
            cancelOnTouchOutside(false)
            maxWidth(literal = dipToPixels(150))
            cornerRadius(literalDp = 2f)
        }
        viewModel.showProgressDialog.observe(this) { shouldShow ->
            if (shouldShow) progressBarDialog.show() else progressBarDialog.dismiss()
        }

        // Any playback notification is removed whenever this screen is created.
        playerViewModel.removePlaybackNotification()

        // Ask the user to update from the store when a newer app version is reported.
        viewModel.appVersionInfo.observe(this) { appVersionInfo ->
            if (appVersionInfo != null) {
                MaterialDialog(this).show {
                    title(text = appVersionInfo.updateTitle)
                    message(text = appVersionInfo.updateMessage)
                    positiveButton(res = R.string.update) {
                        val uri = Uri.parse("market://details?id=$packageName")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle the store link on this device.
                        }
                        // Clearing the value means that when the observer receives it again, for
                        // example after the activity is re-created, it gets null and shows no new
                        // dialog.
                        viewModel.appVersionInfo.value = null
                    }
                    noAutoDismiss()
                    cancelable(false)
                    cancelOnTouchOutside(false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the Facebook SDK, which then runs the callback registered in
        // setupFacebookCallbackManager.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSupportNavigateUp(): Boolean = authNavController.navigateUp()

    override fun onDestroy() {
        registeredCallbackManager?.let { LoginManager.getInstance().unregisterCallback(it) }
        // An identity check: if a newer instance has already put its own manager in the shared
        // field, that field is left alone.
        if (callbackManager === registeredCallbackManager) callbackManager = null
        registeredCallbackManager = null
        super.onDestroy()
    }

    private fun setupFacebookCallbackManager() {
        // The manager must be created before it is passed to registerCallback below.
        callbackManager = CallbackManager.Factory.create()
        registeredCallbackManager = callbackManager
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Login goes ahead only if email permission was granted in this attempt;
                    // otherwise the user sees an error dialog and the view model is never called.
                    if (result.recentlyGrantedPermissions.contains("email")) {
                        viewModel.showProgressDialog()
                        viewModel.loginWithFacebook(result)
                    } else
                        MaterialDialog(this@AuthActivity).show {
                            message(res = R.string.error_facebook_no_email_provided)
                            positiveButton(res = R.string.ok)
                        }
                }

                override fun onError(error: FacebookException) {
                    Toast.makeText(this@AuthActivity, "Facebook login failed.", Toast.LENGTH_SHORT).show()
                }

                // A cancelled login gives no feedback and leaves the screen as it was.
                override fun onCancel() {
                }
            }
        )
    }
}
