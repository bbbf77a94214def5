/*
 * Shows the main podcast feed by binding an Epoxy controller to a recycler view and feeding it
 * content from an activity-scoped view model, with swipe-to-refresh and an icon-game overlay. When
 * the user taps an item, a guest is sent to a call-to-action screen. An age-restricted item goes
 * through a dialog, and a signed-in user's acceptance is stored in a local database. Any other
 * item starts or resumes playback. Observers for guest state and content are attached in onResume
 * and removed in onPause, so they run only while the fragment is resumed.
 */
package com.ixderia.fm988.ui.feeds.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentPodcastMainBinding
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsMainController
import com.ixderia.fm988.model.podcast.PodcastsMain
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.FeedsFragmentDirections
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.AgeVerificationHelper
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services

class PodcastsMainFragment : Fragment(), PodcastsMainController.Listener, FeedsListener {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, and the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: FragmentPodcastMainBinding? = null
    private lateinit var dbHelper: DatabaseHelper
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val playerViewModel: PlayerViewModel by activityViewModels { PlayerViewModel.factory(services) }
    /**
     * This view model is scoped to the activity, so loaded content survives recreation of this
     * fragment's view.
     */
    private val viewModel: PodcastsMainViewModel by activityViewModels { PodcastsMainViewModel.factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }
    private lateinit var podcastsMainController: PodcastsMainController
    /**
     * This is lazy because requireContext needs the fragment to be attached, so it must not be
     * read before that.
     */
    val iconGame : IconGameUtils by lazy {
        IconGameUtils(requireContext(), childFragmentManager)
    }

    val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller is built in onCreate rather than with the view, so its playing-playlist
        // state persists when the view is recreated.
        podcastsMainController = PodcastsMainController(requireContext(), this)
        dbHelper = DatabaseHelper((requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setController(podcastsMainController)

        // The result observer is only attached in onResume, so content that is already loaded is
        // bound here straight away instead of waiting for it.
        val content = viewModel.podcastMainContent.result.value
        if (content is Result.Success) {
            bindModels(content.data)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.podcastMainContent.swipeRefresh()
        }

        // Each emission looks up the "podcast_main" entry, and a null entry removes any icon
        // already shown.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) { _ ->
            mainViewModel.getIconLocation("podcast_main") { icon ->
                if (icon != null) {
                    iconGame.setUpIconGame(binding.clPodcastMain, icon)
                } else {
                    iconGame.removeIcon(binding.clPodcastMain)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These observers use the fragment lifecycle and are removed in onPause, so repeated
        // resumes do not stack duplicate observers.
        mainViewModel.isGuestUser().observe(this) { isGuest ->
            podcastsMainController.isGuestUser(isGuest)
        }
        // The placeholder handles loading and error views. A failed swipe refresh only shows a
        // toast, and a success with null data binds nothing.
        viewModel.podcastMainContent.result.observe(this) {
            binding.dataLoadingPlaceholder.updateViews(
                result = it,
                swipeRefreshLayout = binding.swipeRefreshLayout,
                onSwipeRefreshFailure = {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.msg_refresh_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                onSuccess = {
                    it?.let(::bindModels)
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.isGuestUser().removeObservers(this)
        viewModel.podcastMainContent.result.removeObservers(this)
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindModels(podcastData: PodcastsMain) {
        podcastsMainController.setPodcastData(podcastData)
    }

    // region PodcastMainController.Listener
    override fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?, ageVerification: Boolean?) {
        // This reads the current value, so a guest state that is still unset (null) is treated as
        // not a guest.
        if (mainViewModel.isGuestUser().value == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else if (ageVerification==true) {
            // Check db whether this item was already age verified
            val verifiedByUser = AgeVerificationHelper.loadArticleFromDB(feedsItemId, dbHelper)
            // Once an item has been saved as verified, later taps skip the dialog.
            if (verifiedByUser) {
                loadPodcast(feedsItemId)
            } else {
                showAgeVerification(feedsItemId)
            }
        } else {
            loadPodcast(feedsItemId)
        }
    }

    override fun onCategorySelected(categoryId: Int, categoryName: String?) {
        try {
            // The catch only covers IllegalArgumentException, which navigate throws when the
            // action is not valid from the current destination.
            val action = FeedsFragmentDirections
                .actionPodcastMainFragmentToPodcastFragmentV2()
                .setCategoryId(categoryId)
                .setCategoryName(categoryName!!)
            analyticsViewModel.logSelectFeedsCategory(categoryName, AppAnalyticsEvent.ContentType.Podcast())

            // Prevent double navigate to same destination
            val navController = findNavController()
            val currentNavDestId = navController.currentDestination?.id
            // A tag stored on the view under the newPodcastsFragment key overrides the comparison,
            // and without a tag destId equals the current destination. For example, if the current
            // destination is the feeds screen and no tag is set, navigation happens. If the
            // current destination is already podcastFragmentV2, it is skipped.
            val destId = view?.getTag(R.id.newPodcastsFragment) ?: currentNavDestId
            if (currentNavDestId == destId && currentNavDestId != R.id.podcastFragmentV2) {
                navController.navigate(action)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    // endregion

    // Show age verification dialog before playing the podcast
    private fun showAgeVerification(feedsItemId: Int) {
        AgeVerificationHelper.showAgeVerification(requireActivity(), object : AgeVerificationHelper.Callback {
            override fun onPositiveClick() {

                analyticsViewModel.logAgeVerificationEvent(feedsItemId,"Yes", AppAnalyticsEvent.ContentType.Podcast())
                //User logged in to app, update db to track articleId
                if(mainViewModel.currentUser!=null && mainViewModel.isGuestUser().value == false) {
                    AgeVerificationHelper.saveArticleInDB(feedsItemId, dbHelper)
                }
                loadPodcast(feedsItemId)

            }

            // Declining only records the analytics event, and nothing is played.
            override fun onNegativeClick() {
                analyticsViewModel.logAgeVerificationEvent(feedsItemId,"No", AppAnalyticsEvent.ContentType.Podcast())
                // User clicked No button
            }
        })
    }

    private fun refreshPodcastList() {
    }

    private fun loadPodcast(feedsItemId: Int) {
        // There are three cases. If the playlist is already playing, playback resumes. If it is
        // not playing but the controller already marks it as its playlist, such as when paused,
        // playback resumes. Otherwise the new playlist starts, is marked in the controller and the
        // player screen loads. The player is expanded in every case.
        if (!playerViewModel.isPlaylistPlaying(feedsItemId)) {
            if (podcastsMainController.playlistId != feedsItemId) {
                playerViewModel.startPodcast(feedsItemId)
                podcastsMainController.setPlayingPlaylistId(feedsItemId)
                loadUpPodcastPlayerFragment()
            } else {
                playerViewModel.resumePlaylistPlayback()
            }
        } else {
            playerViewModel.resumePlaylistPlayback()
        }
        refreshPodcastList()
        playerViewModel.expandPlayer()
    }

    override fun onFeedsItemFavorited(
        feedsItemId: Int,
        feedsItemTitle: String?,
        isBookmarked: Boolean,
        onResult: (() -> Unit)?
    ) {
    }
}
