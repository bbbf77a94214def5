/*
 * Shows a bottom sheet that asks a guest user to log in or sign up, and closes itself once the
 * user is no longer a guest. The view binding and root view are set in onCreateView and read by
 * the layout listener, click handlers and guest observer later in the lifecycle. The sign-up
 * button opens AuthActivity and stops playback through the shared PlayerViewModel.
 */
package com.ixderia.fm988.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentGameLoginBinding
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.services

class GameLoginFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentGameLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var rootView: View

    /**
     * On each layout pass, looks up the sheet behaviour on the root view's parent container and
     * sets an automatic peek height, so the collapsed height follows the content.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val parent = rootView.parent as View
            val behaviour = BottomSheetBehavior.from(parent)
            behaviour.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }
    }

    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }

    private val playerViewModel by activityViewModels<PlayerViewModel> { PlayerViewModel.factory(services) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGameLoginBinding.inflate(inflater, container, false)
        rootView = binding.root
        // Expands the sheet fully when the dialog appears, instead of opening at peek height.
        dialog?.setOnShowListener {
            val d = it as BottomSheetDialog
            d.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.meGuestLayout.loginSignUpButton.setOnClickListener { loginSignUp() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps repeated onStart calls from registering the same listener
        // twice.
        rootView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun loginSignUp() {
        requireActivity().startActivity(Intent(requireContext(), AuthActivity::class.java))
        playerViewModel.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Observers owned by the fragment outlive a pause, so clearing them first stops a new one
        // from stacking on each resume.
        mainViewModel.isGuestUser().removeObservers(this)
        mainViewModel.isGuestUser().observe(this) { isGuest ->
            binding.meGuestLayout.root.visibility = if (isGuest) View.VISIBLE else View.GONE
            if (isGuest.not()) dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * Returns nothing, so callers cannot reach the shown instance; its arguments bundle is
         * empty.
         */
        fun newInstance(childFragmentManager: FragmentManager) {
            val fragment = GameLoginFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.show(childFragmentManager, "GameLoginFragment")
        }
    }
}
