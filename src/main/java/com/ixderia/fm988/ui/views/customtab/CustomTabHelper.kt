package com.ixderia.fm988.ui.views.customtab

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a web page in a custom tab, as the notification's url extra asks.
 */
object CustomTabHelper {
    fun openCustomTab(activity: Activity, url: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }
}
