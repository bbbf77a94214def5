/*
 * Shows one app-wide live video player full screen. The player is added to this fragment's layout
 * on resume and removed on pause, so the single player view never has two parents. An orientation
 * listener locks the activity into whichever landscape direction the device tilts toward. It
 * closes the activity when the device returns upright, but only after landscape was entered.
 * Player events toggle analytics progress checking and hide the system UI, and a view model flag
 * finishes the activity once live video is disabled.
 */
package com.ixderia.fm988.ui.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.dailymotion.android.player.sdk.events.EndEvent
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.PauseEvent
import com.dailymotion.android.player.sdk.events.PlayEvent
import com.dailymotion.android.player.sdk.events.VideoEndEvent
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.services

class FullScreenLiveVideoFragment : Fragment() {
    private var listener: Listener? = null
    var isLandscapeMode = false
    private var isVideoPlaying = false
    private var orientationListener: OrientationEventListener? = null

    interface Listener {
        fun hideSystemUiListener()
    }

    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> {
        AnalyticsViewModel.factory(services)
    }

    private val stationContentViewModel by activityViewModels<StationContentViewModel> {
        StationContentViewModel.factory(services)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be FullScreenLiveVideoActivity; any other activity makes this cast throw.
        listener = context as FullScreenLiveVideoActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Disables a listener left over from an earlier view creation, so two listeners never
        // react to the sensor at once.
        orientationListener?.disable()
        orientationListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                when {
                    // A reading near 90 locks reverse landscape; for example, 95 lies inside the
                    // open range 80 to 100.
                    isWithinOrientationRange(orientation, 90) -> {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        isLandscapeMode = true
                    }
                    isWithinOrientationRange(orientation, 270) -> {
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        isLandscapeMode = true
                    }
                    // Checking isLandscapeMode means holding the phone upright when the screen
                    // opens does not close it; finishing only happens on a return from landscape.
                    isWithinOrientationRange(orientation, 0) && isLandscapeMode -> {
                        activity?.finish()
                        disable()
                    }
                }
            }

            private fun isWithinOrientationRange(
                currentOrientation: Int,
                targetOrientation: Int,
                epsilon: Int = 10
            ): Boolean {
                // Both bounds are exclusive: with target 270 and epsilon 10, readings 261 through
                // 279 match, while 260 and 280 do not.
                return currentOrientation > targetOrientation - epsilon &&
                        currentOrientation < targetOrientation + epsilon
            }
        }.also { it.enable() }

        return inflater.inflate(R.layout.fragment_full_screen_video, container, false)
    }

    override fun onResume() {
        super.onResume()
        val player = App.liveStreamVideoPlayer
        // A new observer is registered on every resume, and onPause removes it so observers do not
        // pile up.
        stationContentViewModel.enableLiveVideo.observe(this, {
            it?.let {
                // If live video stopped being enabled,
                // finish the activity
                if (!it) requireActivity().finish()
            }
        })

        // Replaces the player's event listener each time the fragment resumes.
        player.setEventListener { ev ->
            when (ev) {
                is FullScreenToggleRequestedEvent -> {
                    (requireContext() as FullScreenLiveVideoActivity).onBackPressed()
                }

                is PlayEvent -> {
                    listener?.hideSystemUiListener()
                    // This flag gates the pause and end branch, so stopProgressChecking only runs
                    // after a matching startProgressChecking.
                    isVideoPlaying = true
                    analyticsViewModel.startProgressChecking()
                }

                is PauseEvent, is VideoEndEvent -> {
                    //Analytics
                    if (isVideoPlaying) {
                        listener?.hideSystemUiListener()
                        isVideoPlaying = false
                        analyticsViewModel.stopProgressChecking()
                    }
                }

                is EndEvent -> requireActivity().finish()
            }
        }

        player.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )

        player.setFullscreenButton(true);

        (view as LinearLayout).addView(player)
        // Resumes playback only when the player already has a video loaded.
        if (player.videoId != null) {
            player.onResume()
            player.play() // Resume playing
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops analytics progress checking once the screen is no longer visible, if playback was
        // counted as running.
        if (isVideoPlaying) {
            analyticsViewModel.stopProgressChecking()
        }
    }

    override fun onPause() {
        super.onPause()
        val player = App.liveStreamVideoPlayer
        // The shared player is paused here and then detached from this layout below, so the next
        // onResume can add it again.
        player.onPause()
        stationContentViewModel.enableLiveVideo.removeObservers(this)

        (view as LinearLayout).removeAllViews() // Remove the parent reference
    }

    override fun onDestroyView() {
        // Stops sensor callbacks so the orientation listener does not outlive the view that
        // created it.
        orientationListener?.disable()
        orientationListener = null
        super.onDestroyView()
    }
}
