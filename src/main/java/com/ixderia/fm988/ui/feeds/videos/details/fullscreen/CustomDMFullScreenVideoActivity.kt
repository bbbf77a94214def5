/*
 * A full-screen activity that borrows a player view already created elsewhere instead of building
 * a new one. The "isLiveStream" extra decides whether the live-stream fragment's shared player or
 * the video-details fragment's shared player is taken; that player is moved into this screen's
 * container, and the system bars are hidden. The activity listens on the default EventBus from
 * onCreate until onDestroy. A DailyMotionEvent leaves the screen through the same back-press path
 * as the user's back key.
 */
package com.ixderia.fm988.ui.feeds.videos.details.fullscreen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dailymotion.player.android.sdk.PlayerView
import com.ixderia.fm988.databinding.ActivityCustomDmFullScreenVideoBinding
import com.ixderia.fm988.model.event.DailyMotionEvent
import com.ixderia.fm988.ui.feeds.videos.details.VideoDetailsFragment
import com.ixderia.fm988.ui.player.LiveStreamPlayerFragment
import com.ixderia.fm988.util.VideoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CustomDMFullScreenVideoActivity : AppCompatActivity() {

    private var playerView: PlayerView? = null

    private var isFullScreen: Boolean = true

    private lateinit var binding: ActivityCustomDmFullScreenVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomDmFullScreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with unregister in onDestroy. Without that call, the bus keeps a reference to
        // this destroyed activity and keeps delivering events to it.
        EventBus.getDefault().register(this)

        // Get DM instance
        playerView = if (intent.getBooleanExtra("isLiveStream", false)) {
            LiveStreamPlayerFragment.dmPlayer
        } else {
            VideoDetailsFragment.dmPlayer
        }

        // Move the player into this screen's container
        playerView?.let {
            // The move runs 100 ms later on the main looper, and only when a player was found. Any
            // exception is just printed, so a failed move leaves the container empty while the
            // screen stays open.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The player is detached from its current parent before attaching, since an
                    // Android view can have only one parent at a time.
                    VideoUtils.detachPlayer(playerView)
                    VideoUtils.attachPlayer(binding.playerContainerView, playerView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        }

        // Hide NavigationBar & StatusBar
        WindowCompat.getInsetsController(window, window.decorView).run {
            // Hidden bars come back for a moment when the user swipes from the screen edge, then
            // hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    @Suppress("DEPRECATION")
    @Subscribe
    fun exitFullScreen(event: DailyMotionEvent) {
        // The flag is cleared before onBackPressed() runs, so on this path onBackPressed() skips
        // its setFullscreen(false) call.
        if (isFullScreen) isFullScreen = false
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The flag makes setFullscreen(false) run at most once for each activity instance.
        if (isFullScreen) {
            isFullScreen = false
            playerView?.setFullscreen(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
