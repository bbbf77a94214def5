package com.ixderia.fm988.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog

/**
 * To rate the app on the Play Store.
 *
 * @param activity The base activity.
 **/
internal class MainActivityRateAppListener(private val activity: MainActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // Links to this app's own store listing through its package name.
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the store link on this device.
        }
        // Cleared once the store intent has been attempted.
        activity.viewModel.appVersionInfo.value = null
    }
}
