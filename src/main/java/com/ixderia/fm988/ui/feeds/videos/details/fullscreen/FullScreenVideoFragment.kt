/*
 * Shows the shared video player full screen inside this fragment's LinearLayout. The player is
 * added on every resume and removed on every pause. An orientation listener locks the activity to
 * the landscape side the device tilts toward, and finishes the activity once the device comes back
 * near upright after being in landscape. Player events hide the host activity's system UI and
 * start or stop analytics progress checking. isVideoPlaying makes sure progress checking is
 * stopped only after a play.
 */
package com.ixderia.fm988.ui.feeds.videos.details.fullscreen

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
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.PauseEvent
import com.dailymotion.android.player.sdk.events.PlayEvent
import com.dailymotion.android.player.sdk.events.VideoEndEvent
import com.ixderia.fm988.App
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.util.services

class FullScreenVideoFragment : Fragment() {
  private val sharedVideoPlayer = App.Companion.getSharedVideoPlayer()
  internal var isLandscapeMode: Boolean = false
  private var isVideoPlaying: Boolean = false
  private var listener: Listener? = null
  private var orientationListener: OrientationEventListener? = null

  interface Listener {
    fun hideSystemUiListener()
  }

  private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
    AnalyticsViewModel.Companion.factory(services)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws if the fragment is attached to any other host, so it only works inside
    // FullScreenVideoActivity.
    listener = context as FullScreenVideoActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Set up orientation listener for landscape mode.
    val orientationEventListener = object : OrientationEventListener(activity) {
      override fun onOrientationChanged(orientation: Int) {
        // Orientation arrives in degrees from 0 to 359, or as -1 when the device lies flat; -1
        // falls into no branch, so nothing changes.
        if (isWithinOrientationRange(orientation, 90)) {
          // Device is tilted to the right
          activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
          isLandscapeMode = true
        } else if (isWithinOrientationRange(orientation, 270)) {
          // Device is tilted to the left
          activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          isLandscapeMode = true
        } else if (isWithinOrientationRange(orientation, 0) && isLandscapeMode) {
          // Device is back in portrait mode
          activity?.finish()
          // Stops further callbacks once finish has been requested, so a later tilt cannot request
          // another orientation.
          disable() // Disables the orientation listener
        }
      }

      private fun isWithinOrientationRange(
        currentOrientation: Int,
        targetOrientation: Int,
        epsilon: Int = 10
      ): Boolean {
        // The bounds are strict and do not wrap around. With the default epsilon of 10, a target
        // of 90 matches 81 to 99. A target of 0 matches only 0 to 9, so 350 to 359 never count as
        // upright.
        return currentOrientation > (targetOrientation - epsilon) && currentOrientation < (targetOrientation + epsilon)
      }
    }
    orientationEventListener.enable()
    orientationListener = orientationEventListener

    return inflater.inflate(R.layout.fragment_full_screen_video, container, false)
  }

  override fun onDestroyView() {
    // Releases the sensor callbacks with the view; onCreateView builds a fresh listener each time.
    orientationListener?.disable()
    orientationListener = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Add event listener for player events.
    sharedVideoPlayer.setEventListener { event ->
      when (event) {
        is FullScreenToggleRequestedEvent -> {
          (requireContext() as FullScreenVideoActivity).onBackPressed()
        }

        is PlayEvent -> {
          listener?.hideSystemUiListener()
          isVideoPlaying = true
          analyticsViewModel.startProgressChecking()
        }

        is PauseEvent, is VideoEndEvent -> {
          // Pause and end can both fire after a single play; the flag keeps stopProgressChecking
          // to once per start.
          if (isVideoPlaying) {
            listener?.hideSystemUiListener()
            isVideoPlaying = false
            analyticsViewModel.stopProgressChecking()
          }
        }
      }
    }

    // Set layout parameters to match MATCH_PARENT for both width and height in fullscreen mode.
    val layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    sharedVideoPlayer.layoutParams = layoutParams
    sharedVideoPlayer.setFullscreenButton(true)
    (view as LinearLayout).addView(sharedVideoPlayer)
    // With no video loaded, the player is added to the layout but left idle.
    if (sharedVideoPlayer.videoId != null) {
      sharedVideoPlayer.onResume()
      sharedVideoPlayer.play()
    }
  }

  override fun onStop() {
    super.onStop()
    // Stops progress checking if the fragment is hidden during playback.
    if (isVideoPlaying) {
      analyticsViewModel.stopProgressChecking()
    }
  }

  override fun onPause() {
    super.onPause()
    // This is the same instance as sharedVideoPlayer. Removing all views detaches it, so the next
    // onResume can add it again.
    App.Companion.getSharedVideoPlayer().onPause()
    // Remove sharedVideoPlayer from the container.
    (view as LinearLayout).removeAllViews()
  }
}
