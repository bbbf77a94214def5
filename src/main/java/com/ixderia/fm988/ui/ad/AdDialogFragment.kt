/*
 * Moves the ad view that MainActivity preloaded into a plain, coloured container, and detaches it
 * again when the view is destroyed, so the same ad view can be shown again. If no ad is preloaded,
 * only the empty background is shown.
 */
package com.ixderia.fm988.ui.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.MainActivity

/**
 * The start-up ad: shows the ad view MainActivity preloaded once the ad reported it loaded.
 */
class AdDialogFragment : DialogFragment() {

    /**
     * Kept so onDestroyView can detach the ad view.
     */
    private var adContainer: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adContainer = FrameLayout(requireContext())
        adContainer.setBackgroundResource(R.color.colorAdBackground)
        (activity as? MainActivity)?.preloadedAdView?.let { adView ->
            (adView.parent as? ViewGroup)?.removeView(adView)
            adContainer.addView(adView)
        }
        this.adContainer = adContainer
        return adContainer
    }

    override fun onDestroyView() {
        // Releases the preloaded ad view from this container so MainActivity's view is not left
        // attached to a destroyed dialog.
        adContainer?.removeAllViews()
        adContainer = null
        super.onDestroyView()
    }
}
