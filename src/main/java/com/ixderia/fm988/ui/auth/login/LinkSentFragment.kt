/*
 * Confirms that a password reset link was sent. The toolbar's up button and the back button both
 * lead back through the nav graph.
 */
package com.ixderia.fm988.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R

/**
 * Shown once a password reset link has been sent; its button goes back to the log-in tabs.
 */
class LinkSentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_link_sent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The up button navigates with the same nav controller that the back button uses.
        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())
        view.findViewById<Button>(R.id.backToLoginButton).setOnClickListener {
            // Pops everything above authFragment and keeps authFragment itself, because inclusive
            // is false. If authFragment is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.authFragment, false)
        }
    }
}
