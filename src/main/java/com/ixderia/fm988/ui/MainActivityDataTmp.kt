// TEMPORARY (data helper, issue 2): only the members of ui/MainActivity.kt that util/ExtensionsKt.kt
// calls, so that util/ compiles before MainActivity does. Drop this file when ui/MainActivity.kt
// comes into the build.
package com.ixderia.fm988.ui

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    fun launchAuthFlow() {}
    fun loadUpLiveStreamPlayerFragment() {}
    fun loadUpPlayerFragment() {}
    fun loadUpPodcastPlayerFragment() {}
}
