/*
 * Shows one reward's details in a full-screen dialog and lets a signed-in user save it. The reward
 * comes from the navigation arguments and goes into a fragment-scoped RewardDetailsViewModel. An
 * epoxy controller renders it into the RecyclerView. Activity-scoped view models handle guest
 * status, the progress dialog, analytics and the claimed-rewards list. Saving runs as a tracked
 * coroutine: success dismisses the dialog, notifies the host and refreshes claimed rewards, while
 * each failure maps to its own error message.
 */
package com.ixderia.fm988.ui.me.rewards.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRewardDetailsDialogBinding
import com.ixderia.fm988.epoxy.me.rewardDetails.RewardDetailsController
import com.ixderia.fm988.model.event.SessionInvalidated
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.reward.Reward
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.util.onMain
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showErrorDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RewardDetailsDialogFragment : DialogFragment() {

    private var _binding: FragmentRewardDetailsDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var rewardDetailsController: RewardDetailsController

    /**
     * Shared with the host activity, so guest status and the progress dialog are the activity's,
     * not this dialog's.
     */
    internal val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }

    internal val meContentViewModel: MeContentViewModel by activityViewModels { MeContentViewModel.factory(services) }

    /**
     * Fragment-scoped and built in onCreateView with the reward from the arguments, so it outlives
     * view recreation.
     */
    lateinit var rewardDetailsViewModel: RewardDetailsViewModel

    private var feedbackDialogListener: FeedbackDialogListener? = null

    private var listener: Listener? = null

    /**
     * Kept so onDestroyView can cancel an in-flight save and hide its progress dialog; the launch
     * scope is not tied to the fragment lifecycle.
     */
    private var saveJob: Job? = null

    /**
     * Set from the arguments and used only for the reward id passed to the dismissal callback.
     */
    var reward: Reward? = null

    interface Listener {

        fun onDismissRewardDetailsDialog(rewardId: String?)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the first cast fails, the second is skipped and both listeners stay null. If only the
        // second fails, feedback still works but no dismissal callback is sent.
        try {
            feedbackDialogListener = context as FeedbackDialogListener
            listener = context as Listener
        } catch (ignore: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window size is also forced to MATCH_PARENT in onStart, once the dialog window
        // exists.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRewardDetailsDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        // With no arguments the reward stays null, so updateUI renders nothing and attaches no
        // save handler.
        reward = arguments?.let { RewardDetailsFragmentArgs.fromBundle(it).reward }
        rewardDetailsViewModel = ViewModelProviders.of(
                this, RewardDetailsViewModel.ViewModelFactory(services, reward, "-1")
        ).get(RewardDetailsViewModel::class.java)
        rewardDetailsController = RewardDetailsController()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // The layout is used only as a container here, so pull-to-refresh is turned off.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = rewardDetailsController.adapter

        // Reads the view model's reward rather than the field, so a recreated view shows the
        // retained value.
        updateUI(rewardDetailsViewModel.reward)
    }

    private fun setupToolbar() {
        binding.toolbar.setupWithNavController(findNavController())
        // Dismisses the dialog directly instead of navigating back.
        binding.backImageButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        // Observed anew on each resume and removed in onPause, so observers do not pile up across
        // resumes. A guest user gets the dialog dismissed and the content hidden.
        mainViewModel.isGuestUser().observe(this) { isGuestUser ->
            if (isGuestUser) {
                dialog?.dismiss()
            }
            binding.saveRewardWrapperLayout.visibility = if (isGuestUser) View.GONE else View.VISIBLE
            binding.toolbarLayout.visibility = if (isGuestUser) View.GONE else View.VISIBLE
            binding.recyclerView.visibility = if (isGuestUser) View.GONE else View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.isGuestUser().removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checked before cancelling because a cancelled save never reaches its own
        // hideProgressDialog calls, which would leave the spinner showing.
        if (saveJob?.isActive == true) {
            mainViewModel.hideProgressDialog()
        }
        saveJob?.cancel()
        _binding = null
    }

    private fun updateUI(r: Reward?) {
        if (r != null) {
            // The save handler exists only when a reward is present. Analytics logs a view on
            // every view creation, including after recreation.
            binding.saveButton.setOnClickListener { onSaveReward() }
            rewardDetailsController.setReward(r)
            val rewardId = r.id
            val rewardTitle = r.title
            analyticsViewModel.logViewItem(
                    AppAnalyticsEvent.ItemDetails.Reward(
                            itemName = rewardTitle,
                            itemIdInString = rewardId
                    ),
                    AppAnalyticsEvent.ContentType.Reward()
            )
        }
    }

    private fun onSaveReward() {
        // Shown before launching; each result branch below hides it.
        mainViewModel.showProgressDialog()
        saveJob = CoroutineScope(Dispatchers.Main).launch {
            when (val result = rewardDetailsViewModel.saveReward()) {
                is Result.Success -> onMain {
                    mainViewModel.hideProgressDialog()
                    dialog?.dismiss()
                    // The host gets the argument reward's id, while the feedback title comes from
                    // the view model's reward.
                    listener?.onDismissRewardDetailsDialog(reward?.id)
                    feedbackDialogListener?.showFeedbackDialog(
                            FeedbackDialogParams(
                                    rewardDetailsViewModel.reward?.title,
                                    FeedbackType.SaveReward
                            )
                    )
                    // Refreshes the shared claimed-rewards list so other screens show the newly
                    // saved reward.
                    meContentViewModel.claimedRewards.refreshTransparently()
                }
                is Result.Failure -> onMain {
                    // Only AppError carries a request error code; any other exception falls to the
                    // generic message.
                    if (result.exception is AppError) {
                        when (result.exception.networkRequestManagerError) {
                            NetworkRequestManagerError.REWARD_ALREADY_CLAIMED -> {
                                showErrorDialog(R.string.msg_reward_already_saved)
                            }
                            NetworkRequestManagerError.REWARD_NO_LONGER_VALID -> {
                                showErrorDialog(R.string.msg_reward_no_longer_valid)
                            }
                            NetworkRequestManagerError.MAX_CLAIMS_REACHED -> {
                                showErrorDialog(R.string.msg_reward_fully_claimed)
                            }
                            NetworkRequestManagerError.AUTHENTICATION -> {
                                // Session invalidation is posted through the completion callback,
                                // so it runs after the error dialog's completion.
                                showErrorDialog(R.string.msg_session_expired, completion = {
                                    EventBus.getDefault().post(SessionInvalidated())
                                })
                            }
                            NetworkRequestManagerError.NETWORK -> {
                                showErrorDialog(R.string.msg_check_your_network)
                            }
                            else -> {
                                showErrorDialog(R.string.msg_generic_error)
                            }
                        }
                    } else {
                        showErrorDialog(R.string.msg_generic_error)
                    }
                    // Hidden after the error dialog is requested, whichever message was chosen.
                    mainViewModel.hideProgressDialog()
                }
                else -> onMain {
                    showErrorDialog(R.string.msg_generic_error)
                    mainViewModel.hideProgressDialog()
                }
            }
        }
    }
}
