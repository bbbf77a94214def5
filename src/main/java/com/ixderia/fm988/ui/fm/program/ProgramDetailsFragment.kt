/*
 * Shows one programme's details in a list driven by an Epoxy controller, loaded through a view
 * model keyed by the programme id taken from the navigation arguments. onCreate builds the view
 * model and controller, and onViewCreated wires the list, retry and refresh, then binds any result
 * already held. onResume starts observing results and onPause removes that observer, so updates
 * arrive only while the fragment is resumed. An activity-scoped view model supplies an icon
 * location for an overlay game, and tapping a talent logs analytics and navigates to that talent's
 * details.
 */
package com.ixderia.fm988.ui.fm.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableDetailsBinding
import com.ixderia.fm988.epoxy.fm.program.details.ProgramDetailsController
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.fm.talent.TalentDetailsFragmentDirections
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.services

class ProgramDetailsFragment : Fragment(), ProgramDetailsController.Listener


{

    // Valid only between onCreateView and onDestroyView; reading it outside that window throws a
    // NullPointerException from the !! operator.
    internal val binding: FragmentRefreshableDetailsBinding
    get() = _binding!!

   // Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy
   // alive.
   private var _binding: FragmentRefreshableDetailsBinding? = null
    private lateinit var controller: ProgramDetailsController
    private lateinit var viewModel: ProgramDetailsViewModel
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }
    private var programId: Int = 0

    // Lazy, so requireContext runs on first use, which happens inside the icon observer after the
    // view exists.
    private val iconGame: IconGameUtils by lazy {
        IconGameUtils(
            requireContext(),
            childFragmentManager,
            true, true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        programId = ProgramDetailsFragmentArgs.fromBundle(requireArguments()).programId

      
        // The factory receives programId, so the view model loads this programme;
        // ViewModelProviders returns the same instance across configuration changes of this
        // fragment.
        viewModel = ViewModelProviders.of(this, ProgramDetailsViewModel.ViewModelFactory(services, programId))
            .get(ProgramDetailsViewModel::class.java)

        controller = ProgramDetailsController(this, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRefreshableDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The gesture starts disabled, so the refresh listener below runs only once something
        // enables the layout again.
        binding.swipeRefreshLayout.isEnabled=false
        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setController(controller)
        binding.dataLoadingPlaceholder.onRetry { viewModel.programDetails.retry() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.programDetails.swipeRefresh()
        }

        // Binds a Success result that is already held, so the list fills immediately when the view
        // is recreated, before onResume starts observing.
        viewModel.programDetails.result.value.let { result ->
            if (result is Result.Success) {
                bindModels(result.data)
            }
        }

        // Each emission of iconLocations looks up the location for this programme id again; a null
        // answer removes any icon already shown.
        mainViewModel.iconLocations.observe(viewLifecycleOwner, Observer {
            mainViewModel.getIconLocation("fm_programme", true, programId.toString()) { iconLocation ->
                iconLocation?.let {
                    iconGame.setUpIconGame(binding.clRefreshableDetails, iconLocation)
                }?:iconGame.removeIcon(binding.clRefreshableDetails)

            }

        })

    }

    override fun onResume() {
        super.onResume()
            
        
        // The owner is the fragment, not viewLifecycleOwner, which is why onPause must remove the
        // observers; without that, each resume would add another observer.
        viewModel.programDetails.result.observe(this) { result ->

                binding.dataLoadingPlaceholder.updateViews(
                    result,
                    binding.swipeRefreshLayout,
                    { Toast.makeText(requireContext(), getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT).show() },
                    { programme ->

                        bindModels(programme)

                        // LiveData delivers the latest value to each new observer, so this view
                        // event is logged again on every resume that finds a successful result.
                        analyticsViewModel.logViewItem(
                            AppAnalyticsEvent.ItemDetails.Programme(programme?.id, programme?.title),
                            AppAnalyticsEvent.ContentType.Programme()
                        )



                    })
            }
        }
    

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, which used the fragment as owner.
        viewModel.programDetails.result.removeObservers(this)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    // A null programme is ignored, leaving the controller's previous content in place.
    private fun bindModels(programme: Program?) {
        programme?.let {
            controller.setProgramDetails(programme)

        
        }

    }

    override fun onViewTalent(id: Int, name: String?) {
        analyticsViewModel.logSelectItem(AppAnalyticsEvent.ScreenName.Programme(),AppAnalyticsEvent.ItemDetails.Programme(id,name), AppAnalyticsEvent.ContentType.DJ())

        // The talent id is passed as the navigation action's argument.
        findNavController().navigate(TalentDetailsFragmentDirections.actionProgramDetailsFragmentToTalentDetailsFragment().setTalentId(id))
    }

}
