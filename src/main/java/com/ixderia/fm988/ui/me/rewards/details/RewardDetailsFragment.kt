/*
 * Shows one reward's details in a list driven by RewardDetailsController and lets a signed-in user
 * either save an available reward or redeem a claimed one. The navigation arguments choose the
 * mode. An available reward is drawn as soon as the view exists, while a claimed reward is fetched
 * by the view model and drawn when its result LiveData emits, which is only observed between
 * onResume and onPause. The activity-scoped guest-user LiveData switches between a login prompt
 * and the details. Saving and redeeming each run a coroutine behind a progress dialog and turn
 * failures into error dialogs.
 */
package com.ixderia.fm988.ui.me.rewards.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.me.rewardDetails.RewardDetailsController
import com.ixderia.fm988.databinding.FragmentRewardDetailsBinding
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.ClaimedReward
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.model.reward.RewardStatus
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.loge
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RewardDetailsFragment : Fragment() {
    private var _binding: FragmentRewardDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why the coroutine callbacks check view for null before touching the UI.
     */
    private val binding get() = _binding!!

    /**
     * Built in onCreate through ViewModelProvider scoped to this fragment, so it is shared by
     * every view this fragment instance creates.
     */
    lateinit var rewardDetailsViewModel: RewardDetailsViewModel
    /**
     * activityViewModels gives the same instance to every fragment of the host activity, so guest
     * state and the progress dialog are shared app-wide within that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }
    val meContentViewModel: MeContentViewModel by activityViewModels { MeContentViewModel.factory(services) }

    private lateinit var rewardDetailsController: RewardDetailsController
    /**
     * Stays null when the host activity does not implement FeedbackDialogListener; success
     * feedback is then silently skipped.
     */
    private var feedbackDialogListener: FeedbackDialogListener? = null
    /**
     * Stays null when there are no arguments, in which case neither the claimed-reward observer
     * nor the guest pop-back rule applies.
     */
    private var rewardStatus: RewardStatus? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface makes this cast throw; the catch only
            // logs it and leaves the listener null.
            feedbackDialogListener = context as FeedbackDialogListener
        } catch (e: Exception) {
            loge(TAG, e.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each of these three reads parses the bundle again; with null arguments all three values
        // are null.
        val claimedReward = arguments?.let { RewardDetailsFragmentArgs.fromBundle(requireArguments()).claimedReward }
        val preSelectedReward = arguments?.let { RewardDetailsFragmentArgs.fromBundle(requireArguments()).reward }
        rewardStatus = arguments?.let { RewardDetailsFragmentArgs.fromBundle(requireArguments()).rewardStatus }

        // The factory receives the whole available reward but only the id of the claimed reward;
        // the claimed reward's full data arrives later through fetchedClaimedReward.
        rewardDetailsViewModel = ViewModelProvider(this, RewardDetailsViewModel.ViewModelFactory(services, preSelectedReward, claimedReward?.id)).get(RewardDetailsViewModel::class.java)

        rewardDetailsController = RewardDetailsController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())
        // Pull-to-refresh is switched off, so the layout is never refreshed by a swipe gesture.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = rewardDetailsController.adapter

        binding.meGuestLayout.loginSignUpButton.setOnClickListener {
            loginSignUp()
        }

        // In claimed mode reward may be null, and then updateUI draws nothing here; the claimed
        // branch is filled in from the observer set up in onResume.
        updateUI(rewardDetailsViewModel.reward, null)
    }

    override fun onResume() {
        super.onResume()
        if (rewardStatus == RewardStatus.ClaimedReward) {
            // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so onPause
            // removes this observer by hand to stop a second one piling up on every resume.
            rewardDetailsViewModel.fetchedClaimedReward.result.observe(this) { it ->
                binding.dataLoadingPlaceholder.updateViews(it) {
                    // "-1" marks a claimed reward without a known reward id
                    rewardDetailsViewModel.rewardId = it?.reward?.id ?: "-1"
                    // For example, a fetched claimed reward whose reward is null gives rewardId
                    // "-1", so the redeem button is hidden even for a signed-in user.
                    binding.redeemClaimWrapperLayout.visibility = if (mainViewModel.isGuestUser().value == true || rewardDetailsViewModel.rewardId == "-1") View.GONE else View.VISIBLE
                    // Passing null as the available reward forces updateUI into its claimed-reward
                    // branch.
                    updateUI(null, it)
                }
            }
        }

        // Registered on every resume; LiveData hands over its current value when the observer
        // becomes active, so returning from AuthActivity immediately refreshes the layout.
        mainViewModel.isGuestUser().observe(this) {
            if (it && rewardStatus == RewardStatus.AvailableReward) {
                // A guest may not stay on an available reward's page, so the screen is closed
                // rather than showing the login prompt.
                findNavController().popBackStack()
            }
            // Claimed mode also hides the button when rewardId is "-1", matching the rule applied
            // when the claimed reward arrives.
            binding.redeemClaimWrapperLayout.visibility = when (rewardStatus) {
                RewardStatus.AvailableReward -> if (it) View.GONE else View.VISIBLE
                else -> if (it) View.GONE else if (rewardDetailsViewModel.rewardId == "-1") View.GONE else View.VISIBLE
            }

            // The guest prompt and the toolbar-plus-list are mutually exclusive: exactly one side
            // is visible for a given guest value.
            binding.meGuestLayout.root.visibility = if (it) View.VISIBLE  else View.GONE
            binding.toolbarLayout.root.visibility = if (!it) View.VISIBLE  else View.GONE
            binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registrations made in onResume.
        mainViewModel.isGuestUser().removeObservers(this)
        if (rewardStatus == RewardStatus.ClaimedReward) rewardDetailsViewModel.fetchedClaimedReward.result.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not hold them after its view is destroyed.
        _binding = null
    }

    /**
     * An available reward wins over a claimed one through the elvis operator; with both null
     * nothing changes. Analytics are logged on every call, so in claimed mode each emission of the
     * fetch result logs a view again.
     */
    private fun updateUI(availableReward: Reward? = null, claimedReward: ClaimedReward? = null) {
        availableReward?.let { it ->
            binding.redeemClaimButton.text = getString(R.string.save_to_my_rewards)
            // Setting the listener replaces any earlier one, so repeated calls leave one action on
            // the button.
            binding.redeemClaimButton.setOnClickListener {
                onSaveReward()
            }
            rewardDetailsController.setReward(it)
            analyticsViewModel.logViewItem(
                AppAnalyticsEvent.ItemDetails.Reward(
                    itemIdInString = it.id,
                    itemName = it.title
                ),
                AppAnalyticsEvent.ContentType.Reward(),
            )
        } ?: claimedReward?.let { it ->
            binding.redeemClaimButton.text = getString(R.string.redeem)
            binding.redeemClaimButton.setOnClickListener {
                redeemReward()
            }
            it.reward?.let {
                rewardDetailsController.setReward(it)
                analyticsViewModel.logViewItem(
                    AppAnalyticsEvent.ItemDetails.Reward(
                        itemIdInString = it.id,
                        itemName = it.title
                    ),
                    AppAnalyticsEvent.ContentType.Reward(),
                )
            }
            // Example: a valid reward with redeemedAt null returns here and keeps the button
            // enabled; an invalid or null reward, or a set redeemedAt, disables it and greys it
            // out. This method never re-enables the button once it is disabled.
            if (it.reward?.isValid == true && it.redeemedAt == null) return
            binding.redeemClaimButton.isEnabled = false
            binding.redeemClaimButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorDisabledButton)
        }
    }

    private fun onSaveReward() {
        mainViewModel.showProgressDialog()

        // This scope is not tied to the fragment's lifecycle, so the coroutine keeps running after
        // the user leaves; the view check below guards against that.
        CoroutineScope(Dispatchers.Main).launch {
            val result = rewardDetailsViewModel.saveReward()
            onMain {
                // When the view is gone, only the progress dialog is dismissed and no navigation
                // or dialog is attempted.
                if (view == null) {
                    mainViewModel.hideProgressDialog()
                    return@onMain
                }
                when (result) {
                    is Result.Success -> {
                        mainViewModel.hideProgressDialog()
                        // The screen is popped first and the feedback dialog is shown through the
                        // host activity's listener, so it does not depend on this fragment's view.
                        findNavController().popBackStack()
                        feedbackDialogListener?.showFeedbackDialog(
                            params = FeedbackDialogParams(
                                subtitle = rewardDetailsViewModel.reward?.title,
                                feedbackType = FeedbackType.SaveReward
                            )
                        )
                        // Reloads the shared claimed-rewards list so the newly saved reward shows
                        // up on the Me screens.
                        meContentViewModel.claimedRewards.refreshTransparently()
                    }
                    is Result.Failure -> {
                        (result.exception as? AppError)?.let {
                            // Only errors wrapped as AppError get a specific message; any other
                            // exception falls through to the generic message after the elvis.
                            when (it.networkRequestManagerError) {
                                NetworkRequestManagerError.NETWORK -> {
                                    showErrorDialog(R.string.msg_check_your_network)
                                }
                                NetworkRequestManagerError.AUTHENTICATION -> {
                                    // When this dialog is dismissed, SessionInvalidated is posted
                                    // on the default EventBus for whatever subscriber handles a
                                    // lost session.
                                    showErrorDialog(R.string.msg_session_expired) {
                                        EventBus.getDefault().post(SessionInvalidated())
                                    }
                                }
                                NetworkRequestManagerError.MAX_CLAIMS_REACHED -> {
                                    showErrorDialog(R.string.msg_reward_fully_claimed)
                                }
                                NetworkRequestManagerError.REWARD_ALREADY_CLAIMED -> {
                                    showErrorDialog(R.string.msg_reward_already_saved)
                                }
                                NetworkRequestManagerError.REWARD_NO_LONGER_VALID -> {
                                    showErrorDialog(R.string.msg_reward_no_longer_valid)
                                }
                                else -> {
                                    showErrorDialog(R.string.msg_generic_error)
                                }
                            }
                        } ?: showErrorDialog(R.string.msg_generic_error)
                        // The progress dialog is hidden for every failure path, after the error
                        // dialog has been requested.
                        mainViewModel.hideProgressDialog()
                    }
                    else -> {
                        // Covers any Result subtype other than Success or Failure.
                        showErrorDialog(R.string.msg_generic_error)
                        mainViewModel.hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as onSaveReward, but with redeem-specific error codes and without
     * refreshing the claimed-rewards list.
     */
    private fun redeemReward() {
        mainViewModel.showProgressDialog()

        CoroutineScope(Dispatchers.Main).launch {
            val result = rewardDetailsViewModel.redeemReward()
            onMain {
                if (view == null) {
                    mainViewModel.hideProgressDialog()
                    return@onMain
                }
                when (result) {
                    is Result.Success -> {
                        mainViewModel.hideProgressDialog()
                        findNavController().popBackStack()
                        feedbackDialogListener?.showFeedbackDialog(
                            params = FeedbackDialogParams(
                                subtitle = rewardDetailsViewModel.reward?.title,
                                feedbackType = FeedbackType.RedeemReward
                            )
                        )
                    }
                    is Result.Failure -> {
                        (result.exception as? AppError)?.let {
                            when (it.networkRequestManagerError) {
                                NetworkRequestManagerError.NETWORK -> {
                                    showErrorDialog(R.string.msg_check_your_network)
                                }
                                NetworkRequestManagerError.AUTHENTICATION -> {
                                    showErrorDialog(R.string.msg_session_expired) {
                                        EventBus.getDefault().post(SessionInvalidated())
                                    }
                                }
                                NetworkRequestManagerError.REWARD_ALREADY_REDEEMED -> {
                                    showErrorDialog(R.string.msg_reward_already_redeemed)
                                }
                                NetworkRequestManagerError.REWARD_NO_LONGER_VALID -> {
                                    showErrorDialog(R.string.msg_reward_no_longer_valid)
                                }
                                else -> {
                                    showErrorDialog(R.string.msg_generic_error)
                                }
                            }
                        } ?: showErrorDialog(R.string.msg_generic_error)
                        mainViewModel.hideProgressDialog()
                    }
                    else -> {
                        showErrorDialog(R.string.msg_generic_error)
                        mainViewModel.hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Starts the sign-in flow in a separate activity; when the user returns, the guest observer
     * registered in onResume updates this screen.
     */
    private fun loginSignUp() {
        val authActivity = Intent(requireContext(), AuthActivity::class.java)
        requireActivity().startActivity(authActivity)
    }
}
