/*
 * Shows a music chart in a swipe-to-refresh list, loads it through a view model, and lets the user
 * open an item's video or vote for it. The fragment gives the recycler view the adapter of a
 * MusicChartController it owns, and it listens to that controller for item clicks and votes. Chart
 * results and voted item ids arrive through LiveData observed only between onResume and onPause.
 * Each successful chart result also asks the view model for voted items, and the controller is
 * updated whenever votedItemsLiveData emits. Voting runs in a coroutine, with the activity-scoped
 * MainViewModel showing and hiding a progress dialog around it.
 */
package com.ixderia.fm988.ui.fm.radio.music_chart

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableDetailsBinding
import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.loge
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicChartFragment : Fragment(), MusicChartController.Listener {

    private lateinit var musicChartController: MusicChartController
    /**
     * Scoped to the activity, so the guest state and the progress dialog are shared with the host
     * rather than owned by this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }
    /**
     * Stays null when the host activity does not implement FeedbackDialogListener, and then the
     * vote success dialog is skipped.
     */
    private var listener: FeedbackDialogListener? = null
    private var _binding: FragmentRefreshableDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val musicChartViewModel by viewModels<MusicChartViewModel> { MusicChartViewModel.factory(services) }

    /**
     * Kept on the fragment instance, so only the first resume does a full load and later resumes
     * refresh in place, even after the view is recreated.
     */
    private var isInitialLoading = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is caught and logged, leaving listener null instead of crashing the
            // attach.
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
            loge(TAG, e.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the controller and its adapter outlive view
        // recreation and are reattached in onViewCreated.
        musicChartController = MusicChartController(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up toolbar with NavController
        val toolbar = binding.toolbarLayout.toolbar
        val navController = findNavController()
        toolbar.setupWithNavController(navController)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = musicChartController.adapter
        // The placeholder's retry button retries the chart load, while a swipe triggers a
        // transparent refresh.
        binding.dataLoadingPlaceholder.onRetry {
            musicChartViewModel.retryMusicChart()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { musicChartViewModel.refreshTransparently() }
    }

    override fun onResume() {
        super.onResume()
        if (isInitialLoading) {
            musicChartViewModel.musicChart.load()
            isInitialLoading = false
        } else {
            musicChartViewModel.musicChart.refreshTransparently()
        }
        // The fragment itself is the lifecycle owner and each resume passes a new lambda, so
        // without the removal in onPause observers would pile up and each result would be handled
        // several times.
        musicChartViewModel.musicChart.result.observe(this) { result ->
            binding.dataLoadingPlaceholder.updateViews(
                result,
                binding.swipeRefreshLayout,
                onSwipeRefreshFailure = {
                    Toast.makeText(requireContext(), getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT)
                        .show()
                },
                onSuccess = {
                    musicChartViewModel.getVotedMusicChartItems(it)
                    bindModels(it)
                }
            )
        }
        musicChartViewModel.votedItemsLiveData.observe(this) { musicChartItemIds ->
            musicChartController.setVotedMusicChartItemIds(musicChartItemIds.toMutableList())
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume so a paused fragment does not react to results.
        musicChartViewModel.musicChart.result.removeObservers(this)
        musicChartViewModel.votedItemsLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    private fun bindModels(musicChart: MusicChart?) {
        musicChartController.setMusicChart(musicChart)
    }

    override fun onMusicChartItemClick(videoUrl: String?) {
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setInstantAppsEnabled(false)

        val customTabsIntent = intentBuilder.build()

        // A null or empty URL shows a toast instead of opening a custom tab.
        if (!videoUrl.isNullOrEmpty()) {
            context?.let { customTabsIntent.launchUrl(it, Uri.parse(videoUrl)) }
        } else {
            Toast.makeText(context!!, context?.getString(R.string.error_no_video), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int) {
        // Guests are sent to the call-to-action screen without voting; a null value counts as not
        // a guest.
        if (mainViewModel.isGuestUser().value == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
            return
        }
        // Tied to the view lifecycle, so destroying the view cancels the vote, and
        // invokeOnCompletion then hides the progress dialog that the branches below would
        // otherwise hide.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel.showProgressDialog()
            when (val result = musicChartViewModel.voteForMusicChartItem(musicChartItemId, musicChartId)) {
                is Result.Success -> {
                    mainViewModel.hideProgressDialog()
                    // Marks the item as voted locally without reloading the chart.
                    musicChartController.setVotedMusicChartItemId(musicChartItemId)
                    listener?.showFeedbackDialog(
                        FeedbackDialogParams(
                            feedbackType = FeedbackType.VoteMusicChart
                        )
                    )
                }
                is Result.Failure -> {
                    mainViewModel.hideProgressDialog()
                    // Failures whose exception is not an AppError only hide the dialog and show no
                    // message.
                    if (result.exception is AppError) {
                        result.exception.networkRequestManagerError.let {
                            when (it) {
                                NetworkRequestManagerError.MUSIC_ALREADY_VOTED -> {
                                    // An already-voted reply still marks the item as voted, so the
                                    // list matches the server state.
                                    musicChartController.setVotedMusicChartItemId(musicChartItemId)
                                    showErrorDialog(R.string.msg_come_back_and_vote_again)
                                }
                                NetworkRequestManagerError.MUSIC_VOTING_PERIOD_ENDED -> {
                                    showErrorDialog(R.string.msg_music_chart_voting_period_ended)
                                }
                                NetworkRequestManagerError.AUTHENTICATION -> {
                                    // An authentication failure is handled like a guest user and
                                    // goes to the same call-to-action screen.
                                    findNavController().navigate(R.id.action_to_guestCTAFragment)
                                }
                                NetworkRequestManagerError.NETWORK -> {
                                    showErrorDialog(R.string.msg_check_your_network)
                                }
                                else -> {
                                    showErrorDialog(R.string.msg_generic_error)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Covers any other Result subtype, so the progress dialog is never left
                    // showing.
                    mainViewModel.hideProgressDialog()
                }
            }
        }.invokeOnCompletion { if (it != null) mainViewModel.hideProgressDialog() }
    }
}
