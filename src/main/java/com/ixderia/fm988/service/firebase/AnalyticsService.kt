package com.ixderia.fm988.service.firebase

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixderia.fm988.App
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent

/**
 * Sends the app's analytics events to Firebase Analytics. While media plays, the stored play
 * event opens the session, the progress event repeats every 300 seconds (the duration it
 * reports) and the stop event closes it.
 */
class AnalyticsService {

    companion object {
        private const val PROGRESS_INTERVAL_MS = 300_000L
    }

    var progressEvent: AppAnalyticsEvent.MediaProgress? = null
    var mediaPlayEvent: AppAnalyticsEvent.MediaStartPlay? = null
    var mediaStopEvent: AppAnalyticsEvent.MediaStopPlay? = null

    private val handler = Handler(Looper.getMainLooper())
    private val progressCheck = object : Runnable {
        override fun run() {
            progressEvent?.let { logEvent(it) }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun logEvent(event: AppAnalyticsEvent) {
        val parameters = Bundle()
        event.parameters().forEach { (key, value) -> parameters.putString(key, value) }
        FirebaseAnalytics.getInstance(App.appContext).logEvent(event.eventName(), parameters)
    }

    fun startProgressChecking() {
        handler.removeCallbacks(progressCheck)
        mediaPlayEvent?.let { logEvent(it) }
        handler.postDelayed(progressCheck, PROGRESS_INTERVAL_MS)
    }

    fun stopProgressChecking() {
        handler.removeCallbacks(progressCheck)
        mediaStopEvent?.let { logEvent(it) }
    }
}
