/*
 * Shows the user's claimed rewards in a list, where each can be opened in a details screen or
 * deleted. The shared MeContentViewModel supplies the claimed rewards, which go into
 * RewardsController's adapter, and taps come back through the controller's listener callbacks. The
 * result and progress-dialog observers are added in onResume and removed in onPause, so they run
 * only while the fragment is resumed, and each resume starts a load. A delete shows
 * MainViewModel's progress dialog, which is hidden once the reward result settles to Failure or
 * Success.
 */
package com.ixderia.fm988.ui.me.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRewardsBinding
import com.ixderia.fm988.epoxy.me.RewardsController
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.model.reward.RewardStatus
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.ui.me.MeFragmentDirections
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.architecture.NoContentPresenter
import com.ixderia.fm988.util.services

class RewardsFragment : Fragment(), RewardsController.Listener {

    private var _binding: FragmentRewardsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes these to the host activity, so other fragments of that activity
     * share the same instances and data.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }
    private val meContentViewModel by activityViewModels<MeContentViewModel> { MeContentViewModel.factory(services) }
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> { AnalyticsViewModel.Factory(services) }

    private lateinit var rewardsController: RewardsController
    /**
     * Lazy because requireContext fails before the fragment is attached; its first use happens
     * inside the icon observer, after the view exists.
     */
    private val iconGame by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the controller survives view recreation and its
        // adapter is reattached in each onViewCreated.
        rewardsController = RewardsController(listener = this, context = requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = rewardsController.adapter
        binding.dataLoadingPlaceholder.noContentPresenter = NoContentPresenter.NoRewards()
        // The placeholder's retry button calls retry, while the pull gesture calls swipeRefresh,
        // so the two can report failure differently.
        binding.dataLoadingPlaceholder.onRetry { meContentViewModel.claimedRewards.retry() }
        binding.swipeRefreshLayout.setOnRefreshListener { meContentViewModel.claimedRewards.swipeRefresh() }

        val iconLocationsResult = mainViewModel.iconLocations
        // Every emission of icon locations repeats the "me_rewards" lookup; a null icon removes
        // any icon shown earlier.
        iconLocationsResult.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("me_rewards") { icon ->
                icon?.let { iconGame.setUpIconGame(binding.clMeRewards, it) }
                    ?: iconGame.removeIcon(binding.clMeRewards)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        meContentViewModel.claimedRewards.load()
        // This observes with the fragment itself as owner rather than viewLifecycleOwner, so
        // without the removal in onPause each resume would stack another observer.
        meContentViewModel.claimedRewards.result.observe(this) { result ->
            binding.dataLoadingPlaceholder.updateViews(
                result = result,
                swipeRefreshLayout = binding.swipeRefreshLayout,
                onSwipeRefreshFailure = {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.msg_refresh_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                },
                onSuccess = { bindModels(it) }
            )

            // Other result states leave the flag alone, so a delete's dialog stays up until the
            // reload finishes either way.
            if (result is Result.Failure || result is Result.Success) {
                meContentViewModel.isRewardProgressDialogShown.postValue(false)
            }
        }

        // Any emission hides the dialog, whether the posted value is true or false.
        meContentViewModel.isRewardProgressDialogShown.observe(this) {
            mainViewModel.hideProgressDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        meContentViewModel.claimedRewards.result.removeObservers(this)
        meContentViewModel.isRewardProgressDialogShown.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed, while the
        // fragment itself may live on.
        _binding = null
    }

    private fun bindModels(claimedRewards: List<ClaimedReward>?) {
        // A null list is shown as an empty list.
        val rewardList = claimedRewards ?: emptyList()
        rewardsController.setRewards(rewardList)
    }

    override fun onViewReward(claimedReward: ClaimedReward) {
        val sharedPrefRewards = requireContext().getSharedPreferences("REWARD_PREFS", Context.MODE_PRIVATE)

        // Get json from shared prefs and convert it to an object
        val jsonFromSharedPref = sharedPrefRewards.getString("CLAIMED_REWARD_${claimedReward.id}", Gson().toJson(claimedReward))
        // The tapped reward's stored entry is used whenever its key exists; otherwise the tapped
        // reward is read back from its JSON copy.
        val claimedRewardFromPref = Gson().fromJson(jsonFromSharedPref, ClaimedReward::class.java)

        // A stored entry without a reward skips the analytics event, but navigation below still
        // happens.
        claimedRewardFromPref?.reward?.let { reward ->
            analyticsViewModel.logSelectItem(
                AppAnalyticsEvent.ScreenName.Rewards(),
                AppAnalyticsEvent.ItemDetails.Reward(
                    itemIdInString = reward.id,
                    itemName = reward.title
                ),
                AppAnalyticsEvent.ContentType.Reward()
            )
        }

        // Only the claimed reward is passed; the plain reward argument is cleared so the details
        // screen uses the claimed one.
        val action = MeFragmentDirections.actionMeFragmentToRewardDetailsFragment()
            .setRewardStatus(RewardStatus.ClaimedReward)
            .setClaimedReward(claimedRewardFromPref)
            .setReward(null)
        findNavController().navigate(action)
    }

    override fun onDeleteReward(claimedRewardId: String) {
        // The dialog is hidden later by the result observer in onResume, once the removal's reload
        // reaches Failure or Success.
        mainViewModel.showProgressDialog()
        meContentViewModel.removeRewardItem(claimedRewardId)
    }
}
