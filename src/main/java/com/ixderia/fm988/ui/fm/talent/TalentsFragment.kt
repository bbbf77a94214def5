/*
 * Shows a two-column grid of talents that pages in more items, using a paging controller fed by
 * the talentsDataSource of TalentsViewModel. View setup connects the grid, the retry button and
 * pull-to-refresh to that data source, and shows or hides a floating game icon based on
 * MainViewModel. The data and state observers are added in onResume and removed in onPause, so the
 * controller only gets updates while the fragment is resumed. Tapping a talent logs an analytics
 * select event and then opens the details screen with that talent's id.
 */
package com.ixderia.fm988.ui.fm.talent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableListWithPaginationBinding
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.services

class TalentsFragment : Fragment(),
    TalentsPagingController.Listener {

    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    val viewModel: TalentsViewModel by viewModels { TalentsViewModel.factory(services) }
    val analyticsViewModel : AnalyticsViewModel by viewModels {AnalyticsViewModel.Factory(services)}

    private var _binding: FragmentRefreshableListWithPaginationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var pagedController: TalentsPagingController? = null

    private val iconGame by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is made once per fragment, not once per view, so it outlives view
        // recreation and onViewCreated attaches its adapter to each new RecyclerView.
        pagedController = TalentsPagingController(listener = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableListWithPaginationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(context, 2)
        // Keeps the controller's span count equal to the GridLayoutManager's two columns, so the
        // span sizes from its lookup fit the grid.
        pagedController?.setSpanCount(2)
        layoutManager.spanSizeLookup = pagedController?.spanSizeLookup
        val itemDecoration = EpoxyItemSpacingDecorator(dipToPixels(6))
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Padding is set on the left, top and right only; the bottom stays 0.
        binding.recyclerView.setPadding(dipToPixels(17), dipToPixels(19), dipToPixels(17), 0)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = pagedController?.adapter

        binding.dataLoadingPaginationPlaceholder.onRetry {
            viewModel.talentsDataSource.retry()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.talentsDataSource.swipeRefresh()
        }

        // Show or remove the floating game icon for this screen whenever icon locations change
        val iconLocations =  mainViewModel.iconLocations
        // The emitted locations are not used; each change looks up the "fm_dj" icon again, and a
        // null result removes the icon from the layout.
        iconLocations.observe(viewLifecycleOwner

        ) { locations->
            mainViewModel.getIconLocation("fm_dj"){icon->
                if(icon != null){
                    iconGame.setUpIconGame(binding.clFMProgramme,icon)
                }else{
                    iconGame.removeIcon(binding.clFMProgramme)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Both observers use the fragment as owner and are added on every resume; onPause removes
        // them so observers do not pile up over repeated resume cycles.
        viewModel.talentsDataSource.data.observe(this) { talents ->
            pagedController?.submitList(talents)
        }

        viewModel.talentsDataSource.state.observe(this) { state ->
            if (state == PaginationState.LoadingMore) {
                // While more items are loading, only the flag changes; the list is not resubmitted
                // and the placeholder is left as it is.
                pagedController?.isLoadingMore = true
            } else {
                pagedController?.isLoadingMore = false

                // Submitting null before the current data makes the controller take the list
                // afresh once isLoadingMore has been turned off.
                pagedController?.submitList(null)
                pagedController?.submitList(viewModel.talentsDataSource.data.value)

                // Lets the placeholder update itself and the refresh spinner from the state and
                // the current data, and shows a short toast when a swipe refresh fails.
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
                    data = viewModel.talentsDataSource.data.value
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.talentsDataSource.state.removeObservers(this)
        viewModel.talentsDataSource.data.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewTalent(talentId: Int, talentName: String?) {
        analyticsViewModel.logSelectItem(
            screenName = AppAnalyticsEvent.ScreenName.DJ(),
            itemDetails = AppAnalyticsEvent.ItemDetails.DJ(
                itemId = talentId,
                itemName = talentName
            ),
            contentType = AppAnalyticsEvent.ContentType.DJ()
        )
        // Runs after the analytics call and passes only the talent id to the details screen.
        findNavController().navigate(
            TalentDetailsFragmentDirections.actionTalentsFragmentToTalentDetailsFragment()
                .setTalentId(talentId)
        )
    }
}
