/*
 * Shows one Reward from the fragment arguments as a full-screen dialog: its banner, sized to the
 * screen width, and its title. The host activity is cast to Listener in onCreate, and the buttons
 * and dismissal report to it. The reward read in onCreateView is kept, so onDismiss can later send
 * its id. Window background and dim are set while the view is created, and the full-size layout is
 * applied in onStart.
 */
package com.ixderia.fm988.ui.me.rewards.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRewardsDialogBinding
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.load

class RewardsDialogFragment: DialogFragment() {
	/**
	 * Set from the arguments in onCreateView. If there are no arguments it stays null, no content
	 * is bound, and onDismiss reports a null id.
	 */
	var reward: Reward? = null

	private var _binding: FragmentRewardsDialogBinding? = null
	/**
	 * Only valid between onCreateView and onDestroyView; reading it outside that span throws
	 * NullPointerException.
	 */
	private val binding get() = _binding!!
	private var listener: Listener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

		// Throws ClassCastException if the host activity does not implement Listener.
		listener = requireActivity() as Listener
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		_binding = FragmentRewardsDialogBinding.inflate(inflater, container, false)
		val view = binding.root

		// Read again each time the view is recreated, overwriting any earlier value.
		reward = arguments?.let { RewardsDialogFragmentArgs.fromBundle(it).reward }
		reward?.let { reward ->
			binding.bannerImageView.load(
					url = (reward.images?.banner?.imageSet)?.imageUrlForTargetSize(
							targetHeight = getHeightByRatio(),
							targetWidth = getScreenWidth()
					),
					ImagePresentationStrategy.General,
					false
			)
			binding.titleTextView.text = reward.title

			binding.dismissRewardButton.setOnClickListener {
				// Dismissing the dialog leads to onDismiss below, which reports the reward id.
				dialog?.let { d -> d.dismiss() }
			}
			binding.viewRewardButton.setOnClickListener {
				// Does not dismiss the dialog; the host decides what happens next.
				listener?.onViewReward(reward)
			}
		}

		dialog?.window?.setBackgroundDrawable(
				ColorDrawable(
						ContextCompat.getColor(
								requireContext(),
								R.color.colorDialogBackground
						)
				)
		)
		// A dim of zero leaves the content behind the dialog undarkened.
		dialog?.window?.setDimAmount(0F)

		return view
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Runs on every dismissal, whether from the button or from the dialog itself.
		listener?.onDismissReward(reward?.id)
	}

	override fun onStart() {
		super.onStart()
		// Set after the dialog is shown, so the match-parent size applies to its live window.
		this.dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	interface Listener {
		fun onViewReward(reward: Reward)
		fun onDismissReward(rewardId: String?)
	}
}
