/*
 * Shows a short-lived, centered confirmation dialog whose icon and text come from a
 * FeedbackDialogParams stored in the arguments bundle, then closes itself after 1500 ms. create()
 * puts the params into the arguments. onCreateView inflates the binding and makes the window
 * background transparent. onViewCreated fills in the views and only then posts the delayed
 * dismiss. Pending callbacks are cleared on a manual dismiss and when the view is destroyed, and
 * the binding is nulled then, so it may only be read between onCreateView and onDestroyView.
 */
package com.ixderia.fm988.ui

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentFeedbackDialogBinding

class FeedbackDialogFragment : DialogFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentFeedbackDialogBinding? = null
    /**
     * Stays null until startDismissCounter runs, so a dismiss before onViewCreated has no
     * callbacks to clear.
     */
    private var dismissHandler: Handler? = null

    companion object {
        private const val FEEDBACK_DIALOG_PARAMS: String = "FEEDBACK_DIALOG_PARAMS"

        /**
         * The params go into the arguments rather than a field, so they are restored when the
         * system recreates the fragment.
         */
        fun create(feedbackDialogParams: FeedbackDialogParams): FeedbackDialogFragment {
            return FeedbackDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FEEDBACK_DIALOG_PARAMS, feedbackDialogParams)
                }
            }
        }

        private const val DEFAULT_DIALOG_DURATION_IN_MILLIS = 1500L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        // The safe calls skip styling when no dialog window exists yet.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
        startDismissCounter()
    }

    private fun updateViews() {
        // Assumes the fragment was built through create(): a missing entry makes this non-null
        // cast throw.
        val params = arguments?.getSerializable(FEEDBACK_DIALOG_PARAMS) as FeedbackDialogParams
        // feedbackType is nullable, so a null type falls through to else and leaves the layout
        // defaults untouched.
        when (params.feedbackType) {
            FeedbackType.SaveReward -> {
                binding.iconImageView.setImageResource(R.drawable.ic_complete)
                binding.titleTextView.text = getString(R.string.reward_saved)
                // SaveReward is the only case that shows the subtitle; every other case hides it.
                binding.subtitleTextView.text = params.subtitle
            }
            FeedbackType.SaveBookmark -> {
                binding.iconImageView.setImageResource(R.drawable.ic_complete)
                binding.titleTextView.text = getString(R.string.added_to_bookmarks)
                binding.subtitleTextView.isVisible = false
            }
            FeedbackType.RemoveBookmark -> {
                binding.iconImageView.setImageResource(R.drawable.ic_complete)
                binding.titleTextView.text = getString(R.string.removed_from_bookmarks)
                binding.subtitleTextView.isVisible = false
            }
            FeedbackType.RedeemReward -> {
                binding.iconImageView.setImageResource(R.drawable.ic_complete)
                binding.titleTextView.text = getString(R.string.msg_reward_redeemed_successfully)
                binding.subtitleTextView.isVisible = false
            }
            FeedbackType.VoteMusicChart -> {
                binding.iconImageView.setImageResource(R.drawable.ic_complete)
                binding.titleTextView.text = getString(R.string.vote_added)
                binding.subtitleTextView.isVisible = false
            }
            else -> {}
        }
    }

    private fun startDismissCounter() {
        // The no-argument Handler uses the calling thread's looper, which here is the main thread
        // running onViewCreated.
        dismissHandler = Handler()
        val dismissRunnable = Runnable {
            // Does nothing if the dialog was already closed or gone when the delay ends.
            dialog?.let {
                if (it.isShowing) {
                    dialog?.dismiss()
                }
            }
        }
        dismissHandler?.postDelayed(dismissRunnable, DEFAULT_DIALOG_DURATION_IN_MILLIS)
    }

    override fun dismiss() {
        super.dismiss()
        // Clears the pending auto-dismiss so it cannot fire after a manual dismiss.
        dismissHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also clears it here, so the runnable never runs once the view is torn down.
        dismissHandler?.removeCallbacksAndMessages(null)
        _binding = null
    }
}
