/*
 * Lists inbox notifications and opens a message's details or a reward's details when an entry is
 * chosen. onViewCreated asks the shared MeContentViewModel to load notifications, and onResume
 * observes them and passes each non-null list to InboxController, which renders the RecyclerView
 * and calls back through its Listener. Choosing a reward starts a fetch, and onResume observes its
 * result to navigate to reward details. Observers exist only between onResume and onPause, and the
 * view models are activity-scoped, so their data outlives this fragment.
 */
package com.ixderia.fm988.ui.me.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.databinding.FragmentInboxBinding
import com.ixderia.fm988.epoxy.me.InboxController
import com.ixderia.fm988.model.inbox.InboxItem
import com.ixderia.fm988.model.inbox.InboxItems
import com.ixderia.fm988.model.reward.RewardStatus
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.ui.me.MeFragmentDirections
import com.ixderia.fm988.util.architecture.NoContentPresenter
import com.ixderia.fm988.util.services

class InboxFragment: Fragment(), InboxController.Listener {

    companion object {
        /**
         * It lives in the companion object, so every instance of this fragment shares it, and once
         * it is set true after a navigation, later reward results no longer navigate.
         */
        var stopMultipleCall = false
    }

    private var _binding: FragmentInboxBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears the backing field; outside that
     * window the !! throws.
     */
    private val binding: FragmentInboxBinding
        get() = _binding!!

    private lateinit var inboxController: InboxController

    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val meContentViewModel: MeContentViewModel by activityViewModels { MeContentViewModel.factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it survives view recreation and is reattached as
        // the adapter in each onViewCreated.
        inboxController = InboxController(listener = this, context = requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = inboxController.adapter

        binding.dataLoadingPlaceholder.noContentPresenter = NoContentPresenter.NoInbox()
        // Requests a load each time the view is created; the result arrives through
        // inboxNotifications, observed in onResume.
        meContentViewModel.getInboxNotification()
    }

    override fun onResume() {
        super.onResume()
        meContentViewModel.inboxNotifications.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                // The placeholder is hidden as soon as any non-null list arrives, even an empty
                // one.
                binding.dataLoadingPlaceholder.visibility = View.GONE
                bindModels(items)
            }
        }
        // This observer is removed in onPause, and LiveData hands its latest value to every new
        // observer.
        meContentViewModel.fetchedClaimedReward.observe(viewLifecycleOwner) { reward ->
            // to avoid multiple times calling issue, adding this flag
            if (!stopMultipleCall) {
                val action = MeFragmentDirections.actionInboxFragmentToRewardDetailsFragment()
                    .setRewardStatus(RewardStatus.AvailableReward)
                    .setClaimedReward(null)
                    .setReward(reward)
                findNavController().navigate(action)
                stopMultipleCall = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        meContentViewModel.inboxNotifications.removeObservers(viewLifecycleOwner)
        meContentViewModel.fetchedClaimedReward.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null argument shows the placeholder again; otherwise only the items list goes to the
     * controller.
     */
    private fun bindModels(inboxItems: InboxItems?) {
        if(inboxItems != null) {
            inboxController.setInbox(inboxItems.items)
        }else {
            binding.dataLoadingPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onViewReward(rewardId: String?) {
        meContentViewModel.claimedRewardId = rewardId
        // A null id stays null in claimedRewardId but is fetched as an empty string.
        meContentViewModel.fetchClaimedReward(rewardId?: "")
    }

    override fun onViewNotificationContent(item: InboxItem?) {
        val action = MeFragmentDirections.actionMeFragmentToInboxDetailsFragment()
        // A null item opens the details screen with an empty title and message.
        action.titleText = item?.title.orEmpty()
        action.messageText = item?.message.orEmpty()
        findNavController().navigate(action)
    }
}
