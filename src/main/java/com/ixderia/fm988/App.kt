/*
 * Initializes application-wide services at process start and exposes shared objects through the
 * companion. The application context, a media session connection to PlayerService, and a values
 * object parsed with Gson from a raw JSON resource are all stored in lateinit fields. Reading any
 * of them before onCreate has set it throws UninitializedPropertyAccessException.
 */
package com.ixderia.fm988

import android.app.Application
import android.content.ComponentName
import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.ixderia.fm988.model.obfuscated.ObfuscatedValues
import com.ixderia.fm988.player.MediaSessionConnection
import com.ixderia.fm988.player.PlayerService
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        mediaSessionConnection = MediaSessionConnection.getInstance(appContext, ComponentName(appContext, PlayerService::class.java))

        FirebaseApp.initializeApp(this)

        val inputStream = appContext.resources.openRawResource(R.raw.obfuscated)
        obfuscatedValues = Gson().fromJson(InputStreamReader(inputStream, "UTF-8"), ObfuscatedValues::class.java)

        // Mobile ads setup runs on the IO dispatcher, so onCreate does not wait for it on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@App)
        }

        // comscore
        val comscoreConfig = PublisherConfiguration.Builder()
            .publisherId(getString(R.string.comscore_c2))
            .build()
        Analytics.getConfiguration().addClient(comscoreConfig)
        Analytics.start(this)
    }

    companion object {
        lateinit var appContext: Context
        lateinit var mediaSessionConnection: MediaSessionConnection

        lateinit var obfuscatedValues: ObfuscatedValues
    }
}
