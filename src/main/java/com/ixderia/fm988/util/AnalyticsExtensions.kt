/*
 * Turns an app analytics event into a Cxense SDK event. Screen views become page-view events keyed
 * by the screen name. Every other event becomes a performance event carrying one identity, with
 * its usable parameters attached as custom parameters.
 */
package com.ixderia.fm988.util

import android.provider.Settings

import com.cxense.cxensesdk.model.CustomParameter
import com.cxense.cxensesdk.model.Event
import com.cxense.cxensesdk.model.PageViewEvent
import com.cxense.cxensesdk.model.PerformanceEvent
import com.cxense.cxensesdk.model.UserIdentity
import com.ixderia.fm988.App
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent

import java.util.Collections

/**
 * Origin passed to every performance event built below.
 */
const val ORIGIN = "smg-mobile"

fun AppAnalyticsEvent.getCxenseEventBuilder(): Event {
    if (this is AppAnalyticsEvent.ViewScreen) {
        return PageViewEvent.Builder("YOUR_CXENSE_SITE_ID")
            .contentId(screenName.name)
            .build()
    }
    // Only the device-identity branch uses this value.
    val androidId: String = Settings.Secure.getString(
        App.appContext.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    // Login and sign-up events are attributed to the user, everything else to the device
    val performanceEvent = if (this is AppAnalyticsEvent.LoginSuccessful) {
        PerformanceEvent.Builder(
            "YOUR_CXENSE_SITE_ID", ORIGIN, requireNotNull(eventName()),
            Collections.singletonList(UserIdentity(userId, "userId"))
        )
    } else if (this is AppAnalyticsEvent.SignUpSuccessful) {
        PerformanceEvent.Builder(
            "YOUR_CXENSE_SITE_ID", ORIGIN, requireNotNull(eventName()),
            Collections.singletonList(UserIdentity(userId, "userId"))
        )
    } else {
        PerformanceEvent.Builder(
            "YOUR_CXENSE_SITE_ID", ORIGIN, requireNotNull(eventName()),
            Collections.singletonList(UserIdentity(androidId, "deviceId"))
        )
    }

    parameters()?.forEach {
        // Skips null, empty and the literal text "null", so a value of "null" sends no parameter.
        if (!it.value.isNullOrEmpty() && it.value != "null") {
            performanceEvent.addCustomParameters(CustomParameter(it.key, it.value.toString()))
        }
    }

    return performanceEvent.build()
}
