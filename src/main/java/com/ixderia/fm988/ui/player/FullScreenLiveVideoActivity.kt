/*
 * Runs the live video in a landscape-by-default screen with the system bars hidden. The intent's
 * VIDEO_URL, VIDEO_BODY and VIDEO_ID extras are copied into a FullScreenLiveWVFragment. Through
 * its Listener, the fragment asks this activity to hide the bars and to close.
 */
package com.ixderia.fm988.ui.player

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Landscape full screen of the live video's web player: hosts [FullScreenLiveWVFragment] with the
 * video the live player hands on in its extras, and closes when the video leaves full screen.
 */
class FullScreenLiveVideoActivity : AppCompatActivity(), FullScreenLiveWVFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A caller can pass a different orientation; without the extra, landscape is used.
        requestedOrientation = intent.getIntExtra("EXTRA_INITIAL_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        // After a recreation, the fragment manager restores the fragment itself, so adding it
        // again would place a second player over the first.
        if (savedInstanceState == null) {
            val fragment = FullScreenLiveWVFragment().apply {
                arguments = bundleOf(
                    "VIDEO_URL" to intent.getStringExtra("VIDEO_URL"),
                    "VIDEO_BODY" to intent.getStringExtra("VIDEO_BODY"),
                    "VIDEO_ID" to intent.getStringExtra("VIDEO_ID")
                )
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun hideSystemUiListenerWV() {
        // Letting content draw behind the system bars keeps the video from leaving empty strips
        // where the hidden bars were.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).run {
            hide(WindowInsetsCompat.Type.systemBars())
            // The hidden bars come back for a moment on a swipe from the edge and then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun exitFullscreen() = finish()
}
