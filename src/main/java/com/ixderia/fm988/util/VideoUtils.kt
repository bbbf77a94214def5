/*
 * Creates and manages video playback along two paths: a Dailymotion SDK player and a WebView that
 * renders caller-supplied HTML. initDailyMotionVideo builds the SDK player and forwards its
 * player, video and setup callbacks to a single DMListener. The PlayerView reaches the caller only
 * through onSetupSuccess. The caller then passes it to attachPlayer to place it in a FrameLayout,
 * and to detachPlayer to take it out again. On the WebView path, initWebViewVideo configures the
 * view and loads the body, pauseWebViewVideo swaps in an empty page, and detachWebViewVideo tears
 * the view down; after destroy the WebView cannot be used again.
 */
package com.ixderia.fm988.util

import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.ixderia.fm988.model.event.DailyMotionEvent
import org.greenrobot.eventbus.EventBus

object VideoUtils {
    private const val PLAYER_ID: String = "x9pwq"
    private const val VIDEO_TAG: String = "hole"
    private const val DAILY_MOTION_BASE_URL: String = "https://www.dailymotion.com/embed/"

    fun initDailyMotionVideo(
        context: Context,
        videoId: String?,
        listener: DMListener
    ) {

        // Stays null until onPlayerSetupSuccess stores the created player. A fullscreen request
        // that arrives before then skips notifyFullscreenChanged through the safe call, but the
        // listener is still told.
        var playerView: PlayerView? = null

        Dailymotion.createPlayer(
            context = context,
            playerId = PLAYER_ID,
            videoId = videoId,
            playerListener = object : PlayerListener {
                override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                    Log.d(VIDEO_TAG, "Entering fullscreen")
                    // If notifyFullscreenChanged throws, the listener call after it is skipped.
                    // Any exception here, including one from the caller's handler, is logged and
                    // not rethrown into the SDK.
                    try {
                        playerView?.notifyFullscreenChanged()
                        listener.onFullscreenRequested()
                    } catch (e: Exception) {
                        Log.e(VIDEO_TAG, "error: ${e.message}")
                    }
                }

                // The SDK passes the player in, shadowing the outer variable, so this path works
                // even without the stored reference. DailyMotionEvent is posted on the default bus
                // before the player and listener are notified. This callback has no try/catch, so
                // exceptions propagate.
                override fun onFullscreenExit(playerView: PlayerView) {
                    Log.d(VIDEO_TAG, "Exiting fullscreen")
                    EventBus.getDefault().post(DailyMotionEvent())
                    playerView.notifyFullscreenChanged()
                    listener.onExitFullscreen()
                }

                override fun onPlayerStart(playerView: PlayerView) {
                    listener.onPlayerStart()
                }
            },

            videoListener = object : VideoListener {
                // Each video callback forwards with no arguments; the PlayerView parameter is not
                // passed on.
                override fun onVideoStart(playerView: PlayerView) {
                    listener.onVideoStart()
                }

                override fun onVideoPlay(playerView: PlayerView) {
                    Log.i(VIDEO_TAG, "onVideoPlay")
                    listener.onVideoPlay()
                }

                override fun onVideoPlaying(playerView: PlayerView) {
                    Log.i(VIDEO_TAG, "onVideoPlaying")
                    listener.onVideoPlaying()
                }

                override fun onVideoPause(playerView: PlayerView) {
                    Log.i(VIDEO_TAG, "onVideoPause")
                    listener.onVideoPause()
                }

                override fun onVideoEnd(playerView: PlayerView) {
                    Log.i(VIDEO_TAG, "onVideoEnd")
                    listener.onVideoEnd()
                }
            },

            setupListener = object : Dailymotion.PlayerSetupListener {
                // Stores the player for later fullscreen requests, then hands it to the caller,
                // who can pass it to attachPlayer.
                override fun onPlayerSetupSuccess(player: PlayerView) {
                    Log.i(VIDEO_TAG, "onPlayerSetupSuccess!")
                    playerView = player
                    listener.onSetupSuccess(player)
                }

                // The PlayerError is only logged by tag, not passed on, and playerView stays null.
                override fun onPlayerSetupFailed(error: PlayerError) {
                    Log.e(VIDEO_TAG, "onPlayerSetupFailed!")
                    listener.onSetupFailed()
                }

            }
        )

    }

    /**
     * The player fills the container in both dimensions. It is added after any existing children,
     * so in a FrameLayout it draws above them.
     */
    fun attachPlayer(videoContainer: FrameLayout, player: PlayerView?) {
        Log.i(VIDEO_TAG, "attach player!")
        if (player != null) {
            // A null player is ignored. Adding a view that already has a parent throws, so detach
            // it first.
            videoContainer.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Removes the player from whatever parent holds it. A null player or one without a parent does
     * nothing, and a failed cast or removal is logged instead of thrown.
     */
    fun detachPlayer(player: PlayerView?) {

        try {
            Log.i(VIDEO_TAG, "detach player!")
            if (player != null && player.parent != null) {
                val parent = player.parent as ViewGroup
                parent.removeView(player)
            }
        } catch (e: Exception) {
            Log.e(VIDEO_TAG, "error: ${e.message}")
        }
    }

    /**
     * The WebViewClient is always replaced with a plain one, so links open inside this view and
     * not in another app. Only the chrome client can be supplied.
     */
    fun initWebViewVideo(
        liveStreamWVPlayer: WebView,
        webChromeClient: WebChromeClient = WebChromeClient(),
        videoUrl: String?,
        videoId: String?,
        videoBody: String?
    ) {

        liveStreamWVPlayer.apply {
            this.webChromeClient = webChromeClient
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Lets media in the loaded page start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            // Every load fetches from the network rather than the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Together with loadWithOverviewMode, this honours the page's viewport and zooms out
            // so the content fits the view width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Content comes only from videoBody; when it is null the settings are applied but no
            // page is loaded. It is sent as base64 so '#' and '%' are not read as URL syntax.
            videoBody?.let {
                loadData(Base64.encodeToString(videoBody.toByteArray(), Base64.DEFAULT), "text/html; charset=utf-8", "base64")
            }
        }

    }

    fun pauseWebViewVideo(liveStreamWVPlayer: WebView){
        // Replaces the current page with an empty document, which stops playback by discarding it.
        // Resuming means loading the body again with initWebViewVideo.
        liveStreamWVPlayer.loadData("", "text/html", "UTF-8")
    }

    fun detachWebViewVideo(liveStreamWVPlayer: WebView){
        liveStreamWVPlayer.clearHistory()
        liveStreamWVPlayer.removeAllViews()
        // Destroy comes last because no WebView method may be called after it.
        liveStreamWVPlayer.destroy()
    }

    /**
     * Has one callback per forwarded SDK event; onSetupSuccess is the only one that carries the
     * player.
     */
    interface DMListener {
        fun onFullscreenRequested()
        fun onExitFullscreen()
        fun onPlayerStart()
        fun onVideoStart()
        fun onVideoPlay()
        fun onVideoPlaying()
        fun onVideoPause()
        fun onVideoEnd()
        fun onSetupSuccess(player: PlayerView)
        fun onSetupFailed()
    }
}
