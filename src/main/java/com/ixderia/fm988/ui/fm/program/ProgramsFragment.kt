/*
 * Shows a paginated, refreshable list of programmes. Data and pagination state come from the data
 * source in ProgramsViewModel and go to a ProgramsPagingController, whose adapter backs the
 * RecyclerView. Observers on that data source are attached in onResume and removed in onPause, so
 * the list only updates while the fragment is resumed. Retry and swipe-to-refresh call back into
 * the data source. Item clicks arrive through the controller's Listener callback, which logs an
 * analytics selection and navigates to the programme details screen.
 */
package com.ixderia.fm988.ui.fm.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableListWithPaginationBinding
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.services

class ProgramsFragment : Fragment(), ProgramsPagingController.Listener {

    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val viewModel: ProgramsViewModel by viewModels { ProgramsViewModel.factory(services) }
    private val stationContentViewModel: StationContentViewModel by activityViewModels(factoryProducer = {
        StationContentViewModel.Factory(services)
    })
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels(factoryProducer = {
        AnalyticsViewModel.Factory(services)
    })
    /**
     * Created in onCreate, so it outlives each view instance and keeps its list across view
     * recreation.
     */
    private var pagedController: ProgramsPagingController? = null

    private var _binding: FragmentRefreshableListWithPaginationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagedController = ProgramsPagingController(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableListWithPaginationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reattached on every view creation because the controller, and therefore its adapter,
        // survives the old view.
        binding.recyclerView.adapter = pagedController?.adapter

        binding.dataLoadingPaginationPlaceholder.onRetry {
            viewModel.programsDataSource.retry()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.programsDataSource.swipeRefresh()
        }

        // On every change to the activity-wide icon locations, looks up the "fm_programme" entry.
        // A null location removes the icon from clFMProgramme; any other value places it there.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("fm_programme") { location ->
                val parentView = binding.clFMProgramme
                when (location) {
                    null -> iconGame.removeIcon(parentView)
                    else -> iconGame.setUpIconGame(parentView, location)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // observe fragment view model data source.
        viewModel.programsDataSource.data.observe(this) {
            pagedController?.submitList(it)
        }
        // Any state other than LoadingMore hides the loading-more footer, resubmits the current
        // list and lets the placeholder decide between content, loading and error views.
        viewModel.programsDataSource.state.observe(this) { state ->
            when (state) {
                // Only toggles the footer here, leaving the already shown items untouched while
                // the next page loads.
                PaginationState.LoadingMore -> {
                    pagedController?.isLoadingMore = true
                }

                else -> {
                    pagedController?.isLoadingMore = false

                    // Reset the list before submitting the current data again.
                    pagedController?.submitList(null)
                    pagedController?.submitList(viewModel.programsDataSource.data.value)
                    // The failure callback shows a toast only for a failed swipe refresh; other
                    // errors are left to the placeholder's own views.
                    binding.dataLoadingPaginationPlaceholder.updateViews(
                        paginationState = state!!,
                        swipeRefreshLayout = binding.swipeRefreshLayout,
                        onSwipeRefreshFailure = {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.msg_refresh_failed),
                                Toast.LENGTH_SHORT
                            ).show()

                        },
                        data = viewModel.programsDataSource.data.value
                    )
                }
            }
        }

        // highlight the currently playing programme.
        val currentHomeContentResult = stationContentViewModel.homeContent.result.value
        // Read once per resume rather than observed. If home content has not loaded yet, no
        // highlight is set until a later resume. A missing current segment or programme passes a
        // null id.
        if (currentHomeContentResult is Result.Success<Home>) {
            pagedController?.setCurrentlyPlayingProgramId(currentHomeContentResult.data.currentSegmentEvent?.program?.id)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removal here pairs with registration in onResume, so repeated pause/resume cycles keep
        // exactly one observer per LiveData.
        viewModel.programsDataSource.state.removeObservers(this)
        viewModel.programsDataSource.data.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    /**
     * On item (program) clicked.
     *
     * @param id the program id.
     * @param title the program title.
     */
    override fun onViewProgram(id: Int, title: String?) {
        analyticsViewModel.logSelectItem(
            screenName = AppAnalyticsEvent.ScreenName.Programme(),
            itemDetails = AppAnalyticsEvent.ItemDetails.Programme(itemId = id, itemName = title),
            contentType = AppAnalyticsEvent.ContentType.Programme()
        )
        // Only the id is passed to the details screen; the title is used solely for analytics.
        val action =
            ProgramDetailsFragmentDirections.actionProgramsFragmentToProgramDetailsFragment()
                .setProgramId(id)
        findNavController().navigate(action)
    }

    /**
     * Lazy because requireContext needs an attached fragment; built the first time an icon
     * location is delivered.
     */
    private val iconGame by lazy { IconGameUtils(requireContext(), childFragmentManager) }
}
