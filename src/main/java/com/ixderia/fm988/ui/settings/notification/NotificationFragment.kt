/*
 * Shows the stored notification setting on a switch. Each change writes the setting, then
 * subscribes or unsubscribes the three messaging topics. Whether someone is signed in is read from
 * the activity-scoped MainViewModel.
 */
package com.ixderia.fm988.ui.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.ixderia.fm988.databinding.FragmentNotificationBinding
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.services

/**
 * The notification switch. The stored setting follows it, and so do the topic subscriptions,
 * which MainActivity otherwise sets only when the signed-in user changes.
 */
class NotificationFragment : Fragment() {

    private var _binding: FragmentNotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())

        // The listener is attached only after this, so restoring the stored state does not re-run
        // the topic code below.
        binding.allowNotificationSwitch.setToggled(services.userPreferencesService.allowNotifications)
        // Topics are subscribed only when the switch is on and someone is signed in. For example,
        // switching on while signed out stores true but still unsubscribes all three topics.
        binding.allowNotificationSwitch.onCheckedChangeListener = { allowed ->
            services.userPreferencesService.allowNotifications = allowed
            val messaging = FirebaseMessaging.getInstance()
            listOf("general", "livevideo", "reward").forEach { topic ->
                if (allowed && mainViewModel.currentUser != null) messaging.subscribeToTopic(topic)
                else messaging.unsubscribeFromTopic(topic)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
