/*
 * Shows the player fullscreen by moving the player's ContainerView out of its PlayerView into a
 * frameless, full-window dialog, and moving it back on exit. FullscreenHolder is the shared state:
 * it supplies the PlayerView and the requested orientation, and points at this fragment while it
 * is shown. The activity's requested orientation is saved in onCreate, replaced in onViewCreated
 * and restored in exitFullscreenDialogFragment. That method is how both the back key and other
 * callers leave fullscreen.
 */
package com.dailymotion.player.android.sdk.webview.fullscreen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.ContainerView
import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.R
import com.dailymotion.player.android.sdk.utils.SdkInternal
import com.dailymotion.player.android.sdk.webview.bridge.EventMessage

/**
 * Internal fragment used to provide a fullscreen dialog for the [PlayerView].
 */
@SdkInternal
internal class FullscreenPlayerWebViewDialogFragment : DialogFragment() {

    /**
     * Created only if an activity is attached in onCreate; it is started in onResume and stopped
     * in onPause and on exit.
     */
    private var orientationHelper: OrientationHelper? = null

    /**
     * The ContainerView hosted in this dialog, set by addContainerView. It stays null when no view
     * was moved, so the fade-in and the controller toggles then do nothing.
     */
    private var containerView: ContainerView? = null

    /**
     * The activity's requested orientation captured in onCreate, written back to the activity when
     * leaving fullscreen.
     */
    private var orientationBeforeFullscreen: Int = 0

    private var rootContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This disables the default Dialog style.
        setStyle(STYLE_NO_FRAME, 0)

        // Initialize orientation helper with the current orientation
        val activity = activity
        if (activity != null) {
            orientationBeforeFullscreen = activity.requestedOrientation
            orientationHelper = OrientationHelper(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupActivityForFullscreen()
        val view = inflater.inflate(R.layout.dm_sdk_fragment_dialog_fullscreen_player_webview, container, false)
        // Must be assigned before addContainerView runs below, because that method only attaches
        // the view when rootContainer is non-null.
        rootContainer = view.findViewById(R.id.rootContainer)
        FullscreenHolder.fragment = this
        // Move existing view of the ContainerView from the PlayerView
        val containerView = FullscreenHolder.playerView?.containerView
        val fragment = FullscreenHolder.fragment
        if (containerView != null && fragment != null) {
            // A View can have only one parent, so it is detached from the PlayerView's hierarchy
            // before being added here.
            val parent = containerView.parent as? ViewGroup
            parent?.removeView(containerView)
            fragment.addContainerView(containerView)
        }
        // Runs only if the move above happened, because addContainerView is what sets
        // this.containerView.
        this.containerView?.adContainerView?.run {
            resizeVideoView()
            showExitFullscreenButton()
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        orientationHelper?.stop()
    }

    override fun onResume() {
        super.onResume()
        orientationHelper?.start()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the full-window layout and the back-key handling each time the fragment
        // starts, once the dialog exists.
        setupActivityForFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null only on first creation, so a recreated fragment neither toggles the
        // controller again nor re-requests the orientation.
        if (savedInstanceState == null) {
            containerView?.playerWebView?.controller?.run {
                // Flips the controller state and notifies the web player through the bridge.
                // exitFullscreenDialogFragment performs the same flip, so entering and leaving
                // stay paired.
                isEnabled = !isEnabled
                bridge.send(EventMessage())
            }
            fadeInContainerView()
            // Without a requested orientation the fullscreen player falls back to landscape
            val androidOrientation = when (FullscreenHolder.orientation) {
                is Orientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                is Orientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                is Orientation.ReversePortrait -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                is Orientation.ReverseLandscape -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                null -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // Translates the platform constant into the helper's enum. For example,
            // Orientation.ReversePortrait gives SCREEN_ORIENTATION_REVERSE_PORTRAIT and then
            // ScreenOrientation.REVERSE_PORTRAIT. Both Landscape and a null request reach the else
            // branch and become LANDSCAPE.
            val fullscreenOrientation = when (androidOrientation) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> ScreenOrientation.REVERSE_LANDSCAPE
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> ScreenOrientation.REVERSE_PORTRAIT
                else -> ScreenOrientation.LANDSCAPE
            }
            activity?.requestedOrientation = androidOrientation
            orientationHelper?.apply {
                currentOrientation = fullscreenOrientation
                unlockedOrientation = fullscreenOrientation
                // The chosen orientation is both the current one and the one to unlock to, and the
                // helper starts locked.
                isLocked = true
            }
        }

    }

    private fun fadeInContainerView() {
        val containerView = containerView ?: return
        containerView.alpha = 0f
        // Fades the moved view from transparent to opaque over 300 ms.
        containerView.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    private fun setupActivityForFullscreen() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Consumes the back key to leave fullscreen through exitFullscreenDialogFragment instead
        // of the default dialog cancel; other keys pass through unhandled.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitFullscreenDialogFragment()
                true
            } else {
                false
            }
        }
    }

    private fun removeActivityFullscreenSetup() {
        orientationHelper?.stop()
        activity?.requestedOrientation = orientationBeforeFullscreen
    }

    internal fun exitFullscreenDialogFragment() {
        removeActivityFullscreenSetup()
        // The dialog is dismissed before the view is moved back. The holder's PlayerView is read
        // below and cleared only afterwards, because the move needs it.
        dismiss()

        val containerView = FullscreenHolder.playerView?.containerView
        val playerView = FullscreenHolder.playerView
        if (containerView != null && playerView != null) {
            containerView.adContainerView?.showEnterFullscreenButton()
            val parent = containerView.parent as? ViewGroup
            parent?.removeView(containerView)
            // Reattaches the detached ContainerView to its PlayerView, after switching its button
            // back to enter-fullscreen.
            playerView.registerContainerView(containerView)
        }

        // Clearing the holder drops its references to this fragment and to the player once
        // fullscreen has ended.
        FullscreenHolder.fragment = null
        FullscreenHolder.playerView = null

        this.containerView?.playerWebView?.controller?.run {
            isEnabled = !isEnabled
            bridge.send(EventMessage())
        }

    }

    internal fun addContainerView(containerView: ContainerView) {
        this.containerView = containerView
        rootContainer?.run {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(containerView, layoutParams)
            // Keeps the player above any other children of rootContainer, filling the whole
            // dialog.
            bringChildToFront(containerView)
        }
    }
}
