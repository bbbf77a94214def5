/*
 * Plays a live video full screen inside a WebView that the fragment builds itself in onAttach. The
 * WebView is added to the layout only when the VIDEO_URL, VIDEO_BODY and VIDEO_ID arguments are
 * all present. For Facebook URLs, size placeholders in the embed HTML are filled from
 * LiveStreamPlayerFragment. The host must be FullScreenLiveVideoActivity, which is asked to hide
 * system UI on resume and to exit fullscreen when the page requests a custom view. Between onPause
 * and onResume the root's children are held in detachedViews and re-added, while the WebView is
 * paused and resumed.
 */
package com.ixderia.fm988.ui.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixderia.fm988.databinding.FragmentFullScreenVideoBinding
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.VideoUtils
import com.ixderia.fm988.util.services

class FullScreenLiveWVFragment : Fragment() {
	private var _binding: FragmentFullScreenVideoBinding? = null
	private val binding get() = _binding!!
	private lateinit var fullScreenWV: WebView
	private var listener: Listener? = null
	private var isVideoPlaying = false
	private var isLandscapeMode = false
	/**
	 * Filled in onPause, re-added and emptied in onResume, and emptied in onDestroyView.
	 */
	private val detachedViews = mutableListOf<View>()

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Throws ClassCastException unless the host is FullScreenLiveVideoActivity.
		listener = context as FullScreenLiveVideoActivity
		// Built from the attaching context rather than inflated, then added to webviewFL in
		// onViewCreated.
		fullScreenWV = WebView(context)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		_binding = FragmentFullScreenVideoBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val videoUrl = arguments?.getString("VIDEO_URL")
		val videoBody = arguments?.getString("VIDEO_BODY")
		val videoId = arguments?.getString("VIDEO_ID")

		// If any argument is null or empty, nothing loads and the WebView is never added to the
		// layout.
		if (videoUrl.isNullOrEmpty() || videoBody.isNullOrEmpty() || videoId.isNullOrEmpty()) {
			return
		}

		// The match ignores case, so a URL containing "Facebook.com" also takes this branch.
		val html = if (videoUrl.contains(
					"facebook.com",
					true
			)
		) {
			// Replaces the literal "(playerHeight)" and "(playerWidth)" markers with the sizes
			// kept by LiveStreamPlayerFragment.
			videoBody
					.replace("(playerHeight)", LiveStreamPlayerFragment.playerHeight)
					.replace("(playerWidth)", LiveStreamPlayerFragment.playerWidth)
		} else {
			videoBody
		}

		VideoUtils.initWebViewVideo(fullScreenWV, myWebChromeClient, videoUrl, videoId, html)

		binding.webviewFL.addView(fullScreenWV)
	}

	override fun onResume() {
		super.onResume()
		listener?.hideSystemUiListenerWV()
		// Assumes the root view is a LinearLayout. Views come back in the order onPause saved
		// them.
		val root = view as LinearLayout
		detachedViews.forEach { root.addView(it) }
		detachedViews.clear()
		fullScreenWV.onResume()
	}

	override fun onStop() {
		super.onStop()
		if (isVideoPlaying) {
			// Progress checks are stopped only when a video is marked as playing.
			analyticsViewModel.stopProgressChecking()
		}
	}

	override fun onPause() {
		super.onPause()
		fullScreenWV.onPause()
		// Removes only the observers this fragment registered as lifecycle owner.
		stationContentViewModel.enableLiveVideo.removeObservers(this)
		val root = view as LinearLayout
		detachedViews.clear()
		// Children are copied by index before removeAllViews, which keeps their order for
		// onResume.
		for (i in 0 until root.childCount) detachedViews.add(root.getChildAt(i))
		root.removeAllViews()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this call the WebView must not be used again.
		fullScreenWV.destroy()
		detachedViews.clear()
		_binding = null
	}

	private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }
	private val stationContentViewModel: StationContentViewModel by activityViewModels { StationContentViewModel.Factory(services) }

	/**
	 * Inner Listener interface.
	 */
	interface Listener {
		fun hideSystemUiListenerWV()
		fun exitFullscreen()
	}

	//region Handle Webview behaviour

	/**
	 * Leaves fullscreen as soon as the WebView asks to show a custom view.
	 */
	private val myWebChromeClient: WebChromeClient = object : WebChromeClient() {
		// Hides the custom view as soon as it is shown, so the page's own fullscreen is replaced
		// by exiting this screen.
		override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
			super.onShowCustomView(view, callback)
			onHideCustomView()
		}

		override fun onHideCustomView() {
			super.onHideCustomView()
			// The WebView is destroyed before the host is told to exit fullscreen.
			fullScreenWV.destroy()
			listener?.exitFullscreen()
		}
	}

	//endregion
}
