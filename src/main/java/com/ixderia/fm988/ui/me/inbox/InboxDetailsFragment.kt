/*
 * Shows one inbox notification's title and message, taken from navigation arguments, under a
 * toolbar tied to the navigation controller. The view binding is created in onCreateView, used in
 * onViewCreated and cleared in onDestroyView, so it is valid only between those callbacks.
 */
package com.ixderia.fm988.ui.me.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.databinding.FragmentInboxDetailsBinding

class InboxDetailsFragment : Fragment() {
    
    private var _binding: FragmentInboxDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())

        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        binding.notificationTitle.text = InboxDetailsFragmentArgs.fromBundle(requireArguments()).titleText
        binding.notificationMessage.text = InboxDetailsFragmentArgs.fromBundle(requireArguments()).messageText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold its
        // destroyed views.
        _binding = null
    }
}
