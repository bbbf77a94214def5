/*
 * Inflates the view binding in onCreateView and clears it in onDestroyView. The single button
 * hands off to navigateToMainScreen.
 */
package com.ixderia.fm988.ui.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixderia.fm988.databinding.FragmentSignUpSuccessBinding
import com.ixderia.fm988.util.navigateToMainScreen

/**
 * Shown after an account is created. The new user is signed in already, so the button opens the
 * main screen.
 */
class SignUpSuccessFragment : Fragment() {

    private var _binding: FragmentSignUpSuccessBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignUpSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.completedButton.setOnClickListener { navigateToMainScreen() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep views alive after its view is gone, for example
        // while it sits on the back stack.
        _binding = null
    }
}
