/*
 * Shows a prompt that asks a guest to log in or sign up, hosted either by GuestCTAActivity or
 * inside a navigation graph. It hides the bottom navigation when created. When destroyed, it
 * restores the bar only if a user is signed in or the session is a guest one. The login button
 * opens AuthActivity, stops playback and hides the mini player. Close either finishes the host
 * activity or pops the back stack.
 */
package com.ixderia.fm988.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixderia.fm988.databinding.FragmentGuestCtaBinding
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.getServices

class GuestCTAFragment : Fragment() {
    /**
     * Both view models are scoped to the activity, so hiding bars or stopping playback affects the
     * whole host screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(getServices()) }
    private val playerViewModel: PlayerViewModel by activityViewModels { PlayerViewModel.factory(getServices()) }

    private var _binding: FragmentGuestCtaBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuestCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meGuestLayout.loginSignUpButton.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), AuthActivity::class.java))
            playerViewModel.stopPlayback()
            mainViewModel.hideMiniPlayer()
        }

        binding.closeImageView.setOnClickListener {
            // When this fragment is the root of GuestCTAActivity, there is no back stack entry to
            // pop, so the activity is finished instead.
            if (requireActivity() is GuestCTAActivity) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so it happens once per instance and not
        // on every view recreation.
        mainViewModel.hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Comparing with true treats a null guest value as not a guest, which leaves the bar
        // hidden.
        if (mainViewModel.currentUser != null || mainViewModel.isGuestUser().value == true) {
            mainViewModel.showBottomNavigation()
        }
    }
}
