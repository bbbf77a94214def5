/*
 * Shows a two-column paged grid of podcasts for one category and starts or resumes playback when
 * an item is tapped. The podcast data source and its category filter live in an activity-scoped
 * view model. onCreate builds the paging controller, writes the filter and calls load().
 * onViewCreated wires the grid, retry, pull-to-refresh and the icon game. onResume attaches
 * observers for guest status, pagination state and data, and onPause removes them again.
 */
package com.ixderia.fm988.ui.feeds.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentNewPodcastBinding
import com.ixderia.fm988.epoxy.feeds.podcasts.NewPodcastsPagingController
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services

class NewPodcastsFragment : Fragment(), NewPodcastsPagingController.Listener {

    /**
     * Activity-scoped view models are shared with other fragments of the same activity, so
     * podcastsCategoryId and the data source state outlive this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.factory(services) }

    private val feedsContentViewModel by activityViewModels<FeedsContentViewModel> {
        FeedsContentViewModel.factory(services)
    }

    val analyticsViewModel: AnalyticsViewModel by viewModels {
        AnalyticsViewModel.factory(services)
    }

    private val playerViewModel by activityViewModels<PlayerViewModel> { PlayerViewModel.factory(services) }

    private var _binding: FragmentNewPodcastBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentNewPodcastBinding get() = _binding!!

    /**
     * Created in onCreate rather than with the view, so it survives view recreation while the
     * binding does not.
     */
    private var pagedController: NewPodcastsPagingController? = null

    /**
     * 0 in the navigation arguments means no category; it is mapped to -1, and so to null, before
     * being stored in the view model.
     */
    private var categoryId: Int = 0

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * the iconLocations observer.
     */
    private val iconGame: IconGameUtils by lazy { IconGameUtils(requireContext(), childFragmentManager, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagedController = NewPodcastsPagingController(this)
        categoryId = NewPodcastsFragmentArgs.fromBundle(arguments!!).categoryId
        // For example, categoryId 0 stores null as the filter and categoryId 7 stores 7; either
        // way the filter is written before load() is called.
        if (categoryId == 0) {
            setSelectedCategoryId(-1)
        } else {
            setSelectedCategoryId(categoryId)
        }
        feedsContentViewModel.podcastsDataSource.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPodcastBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbarLayout.toolbar

        toolbar.setupWithNavController(findNavController())

        val categoryName = NewPodcastsFragmentArgs.fromBundle(arguments!!).categoryName
        toolbar.title = categoryName

        val gridLayoutManager = GridLayoutManager(context, 2)
        // The span count must match the grid's two columns so that spanSizeLookup returns sizes in
        // the same units.
        pagedController?.spanCount = 2
        gridLayoutManager.spanSizeLookup = pagedController?.spanSizeLookup

        binding.recyclerView2.run {
            addItemDecoration(EpoxyItemSpacingDecorator(dipToPixels(6)))
            setPadding(dipToPixels(17), dipToPixels(19), dipToPixels(17), 0)
            layoutManager = gridLayoutManager
            adapter = pagedController?.adapter
        }

        binding.dataLoadingPaginationPlaceholder.onRetry {
            feedsContentViewModel.podcastsDataSource.retry()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            feedsContentViewModel.podcastsDataSource.swipeRefresh()
        }

        // On each change of icon locations the lookup is repeated with key "podcast_main" and the
        // raw category id as a string (0 stays "0"). A null result removes the icon.
        mainViewModel.iconLocations.observe(viewLifecycleOwner, Observer {
            mainViewModel.getIconLocation("podcast_main", true, categoryId.toString()) { icon ->
                if (icon != null) {
                    iconGame.setUpIconGame(binding.clNewPodcast, icon)
                } else {
                    iconGame.removeIcon(binding.clNewPodcast)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // These observers use the fragment itself as owner and are added on every resume, so the
        // matching removals in onPause stop them piling up. isGuest!! throws if null is emitted.
        mainViewModel.isGuestUser.observe(this, Observer { isGuest ->
            pagedController?.isGuestUser(isGuest!!)
        })

        feedsContentViewModel.podcastsDataSource.state.observe(this, Observer { state ->
            if (state == PaginationState.LoadingMore) {
                pagedController?.loadingMore = true
                return@Observer
            }

            pagedController?.loadingMore = false
            refreshPodcastList()

            binding.run {
                // The placeholder gets the state, the refresh layout, a toast callback for failed
                // refreshes and the current data value.
                dataLoadingPaginationPlaceholder.updateViews(
                        state!!,
                        swipeRefreshLayout,
                        {
                            Toast.makeText(requireContext(), getString(R.string.msg_refresh_failed),
                                    Toast.LENGTH_SHORT).show()
                        },
                        feedsContentViewModel.podcastsDataSource.data.value)
            }
        })

        feedsContentViewModel.podcastsDataSource.data.observe(this, Observer { podcasts ->
            if (feedsContentViewModel.podcastsCategoryId == null) {
                setSelectedCategoryId(-1)
            } else {
                setSelectedCategoryId(feedsContentViewModel.podcastsCategoryId)
            }
            bindModels(podcasts)
        })
    }

    override fun onPause() {
            super.onPause()

            mainViewModel.isGuestUser.removeObservers(this)
            feedsContentViewModel.podcastsDataSource.data.removeObservers(this)
            feedsContentViewModel.podcastsDataSource.state.removeObservers(this)
            playerViewModel.currentlyPlayingContentType.removeObservers(this)
            playerViewModel.playbackState.removeObservers(this)
    }

        // -1 clears the category filter
        private fun setSelectedCategoryId(id: Int?) {
            // Only -1 becomes null; any other value, including 0 or null, is stored as it is.
            feedsContentViewModel.podcastsCategoryId = if (id == -1) null else id
        }

        override fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?) {
            if (mainViewModel.isGuestUser.value == true) {
                findNavController().navigate(R.id.action_to_guestCTAFragment)
            } else {
                // Non-guest taps resolve as follows: if the item's playlist is already playing, or
                // it matches the controller's playlistId, playback resumes. Otherwise it starts.
                // For example, tapping 12 while nothing plays and playlistId is 5 calls
                // startPodcast(12) and records 12 as playingPlaylistId.
                if (!playerViewModel.isPlaylistPlaying(feedsItemId)) {
                    if (pagedController?.playlistId == feedsItemId) {
                        playerViewModel.resumePlaylistPlayback()
                    } else {
                        playerViewModel.startPodcast(feedsItemId)
                        pagedController?.playingPlaylistId = feedsItemId
                        loadUpPodcastPlayerFragment()
                    }
                } else {
                    playerViewModel.resumePlaylistPlayback()
                }
                // Every non-guest branch ends here: the list is redrawn and the player is
                // expanded.
                refreshPodcastList()
                playerViewModel.expandPlayer()
            }
        }

        private fun refreshPodcastList() {
            // Submitting null first clears the list, so the next submit of the same PagedList
            // instance is not skipped as unchanged and the item models are rebuilt.
            pagedController?.submitList(null)
            pagedController?.submitList(feedsContentViewModel.podcastsDataSource.data.value)
        }

        /**
         * A null list clears the grid.
         */
        private fun bindModels(models: PagedList<Podcast>?) = pagedController?.submitList(models)
    }
