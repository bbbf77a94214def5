/*
 * Shows one category's podcasts in a two-column grid that fetches more pages as the user scrolls
 * to the bottom, and starts or resumes playback when an item is tapped. onViewCreated requests the
 * first page from the activity-scoped FeedsContentViewModel and builds the grid. setupObserver
 * appends each delivered page to podcastData and adds a null slot after every fourth podcast.
 * contentPage and reachBottom hold the paging state: the scroll listener sets the flag and
 * advances the page, and the observer decides whether paging may continue. Taps go through guest
 * and age-verification checks before loadPodcast.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentNewPodcastBinding
import com.ixderia.fm988.epoxy.feeds.podcastV2.PodcastListAdapter
import com.ixderia.fm988.epoxy.feeds.podcasts.NewPodcastsPagingController
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.feeds.FeedsFragmentDirections
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.AgeVerificationHelper
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services

class PodcastFragmentV2 : Fragment(), PodcastListAdapter.Listener, NewPodcastsPagingController.Listener {

    /**
     * Set from the "categoryId" argument in onViewCreated; it falls back to -1 only when there is
     * no arguments bundle at all, since Bundle.getInt returns 0 for a missing key.
     */
    var categoryId: Int = -1
    /**
     * Page number sent to getPodcastLists; only the scroll listener advances it.
     */
    var contentPage: Int = 1
    private var _binding: FragmentNewPodcastBinding? = null
    private lateinit var podcastListAdapter: PodcastListAdapter
    private val binding: FragmentNewPodcastBinding get() = _binding!!
    private lateinit var dbHelper: DatabaseHelper
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    val analyticsViewModel: AnalyticsViewModel by viewModels { AnalyticsViewModel.Factory(services) }
    private val feedsContentViewModel: FeedsContentViewModel by activityViewModels {
        FeedsContentViewModel.Factory(
            services
        )
    }

    var isGuestUser: Boolean? = null

    private val playerViewModel: PlayerViewModel by activityViewModels {
        PlayerViewModel.factory(
            services
        )
    }
    var dataOffset = 0
    private var pagedController: NewPodcastsPagingController? = null
    /**
     * Later pages are appended to this list in place, and the adapter is only told the inserted
     * range; no new list is handed over.
     */
    private var podcastData: ArrayList<Podcast?>? = null
    /**
     * Blocks further page requests while one is pending, and stays true once a short or empty page
     * has arrived.
     */
    var reachBottom = false
    /**
     * Lazy because it needs a context; it is first built inside the icon callback, after the view
     * exists.
     */
    private val iconGame: IconGameUtils by lazy {
        IconGameUtils(
            requireContext(), childFragmentManager, true,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPodcastBinding.inflate(inflater, container, false)
        val view = binding.root
        dbHelper = DatabaseHelper(requireContext())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedsContentViewModel.podcastsDataSource.load()
        binding.dataLoadingPaginationPlaceholder.onRetry {
            feedsContentViewModel.podcastsDataSource.retry()
        }
        pagedController = NewPodcastsPagingController(this)
        categoryId = arguments?.getInt("categoryId") ?: -1

        // podcastData is a fragment field and outlives the view, so a recreated view keeps its
        // items without requesting page 1 again.
        if (podcastData.isNullOrEmpty()) {
            feedsContentViewModel.getPodcastLists(categoryId, contentPage)
        }
        // Each change to the icon locations queries this category's "podcast_main" icon again,
        // then shows it or removes it from the layout.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("podcast_main", true, categoryId.toString())
            { icon ->
                if (icon != null) {
                    iconGame.setUpIconGame(binding.clNewPodcast, icon)
                } else {
                    iconGame.removeIcon(binding.clNewPodcast)
                }
            }
        }
        setupUI()
        setupObserver()
    }

    private fun setupObserver() {
        feedsContentViewModel.podcastLists.observe(viewLifecycleOwner) {
            // The spinner is hidden on every emission, including null and empty lists.
            binding.loadingIndicatorLL.visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                val tempList = arrayListOf<Podcast?>()

                // A null entry follows every fourth podcast; the grid gives these slots the full width.
                it.forEachIndexed { index, podcast ->
                    tempList.add(podcast)
                    // Indices 3, 7 and 11 match, so a page of 12 podcasts becomes 15 entries with
                    // nulls at positions 4, 9 and 14.
                    if (index != 0 && (index + 1) % 4 == 0) {
                        tempList.add(null)
                    }
                }

                // Appending starts at the current size; after a first page of 15 entries the
                // second page is inserted from position 15.
                if (!podcastData.isNullOrEmpty()) {
                    val insertStart = podcastData!!.size
                    podcastData!!.addAll(tempList)


                    podcastListAdapter.notifyItemRangeInserted(
                        insertStart, tempList.size
                    )
                } else {
                    // The first page (or any page after podcastData was emptied) replaces the data
                    // and is handed to the adapter whole.
                    podcastData = tempList
                    podcastListAdapter.updateData(podcastData!!)
                }

                binding.dataLoadingPaginationPlaceholder.visibility = View.GONE
                binding.recyclerView2.visibility = View.VISIBLE

                // it.size counts podcasts before nulls are added, so only a full page of 12
                // re-enables paging; a shorter page leaves reachBottom true and no more pages are
                // requested.
                if (reachBottom) if (it.size == 12) reachBottom = false
            } else if (it != null) {
                // An empty list marks the end of the category; a null list changes nothing except
                // the spinner.
                reachBottom = true
            }
        }
    }


    private fun setupUI() {
        binding.loadingIndicatorLL.visibility = View.GONE
        val category = arguments?.getString("categoryName")
        binding.toolbarLayout.toolbar.run {
            setupWithNavController(findNavController())

            // A missing categoryName argument shows the text "null" as the title.
            title = category.toString()
        }

        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions 4, 9, 14, 19, 24 and so on take both columns. With full pages these
                // are exactly the null slots: page two's nulls land at 19, 24 and 29.
                return when (position % 10) {
                    4, 9 -> 2
                    else -> 1
                }
            }
        }

        podcastListAdapter = PodcastListAdapter(context, podcastData, this)

        binding.recyclerView2.layoutManager = layoutManager
        binding.recyclerView2.adapter = podcastListAdapter
        binding.recyclerView2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom edge; dy > 0 requires a downward
                // scroll, so layout passes with dy = 0 do not trigger a request.
                if (!recyclerView.canScrollVertically(1)
                    && dy > 0
                    && !reachBottom
                ) {
                    binding.loadingIndicatorLL.visibility = View.VISIBLE
                    // The flag is set before the request so that continued scrolling does not send
                    // duplicate requests for the same page.
                    reachBottom = true
                    contentPage += 1
                    feedsContentViewModel.getPodcastLists(categoryId, contentPage)
                }
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The data source and the shared podcast list are reset first, so the new instance of
            // this screen starts empty.
            feedsContentViewModel.podcastsDataSource.swipeRefresh()
            feedsContentViewModel.clearPodcastLists()
            val currentDestination = findNavController().currentDestination
            val currentDestinationId = currentDestination?.id

            // category!! throws if the categoryName argument was never supplied.
            val navDir =
                FeedsFragmentDirections.actionPodcastMainFragmentToPodcastFragmentV2NoAnimation()
                    .setCategoryId(categoryId)
                    .setCategoryName(
                        category!!
                    )
            // Replace the current back stack entry with a fresh instance of this screen
            findNavController().popBackStack(currentDestinationId!!, true)
            findNavController().navigate(navDir)
        }
        // A stored -1 is normalised to null; any other stored id is written back unchanged.
        if (feedsContentViewModel.podcastsCategoryId == null) {
            setSelectedCategoryId(-1)
        } else {
            setSelectedCategoryId(feedsContentViewModel.podcastsCategoryId)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.loadingIndicatorLL.visibility = View.GONE

        // These observers use the fragment as owner and are removed in onPause, so they run only
        // while the screen is resumed and do not pile up across resumes.
        mainViewModel.isGuestUser().observe(this) {
            isGuestUser = it
        }
        feedsContentViewModel.podcastsDataSource.state.observe(this@PodcastFragmentV2) {
            binding.dataLoadingPaginationPlaceholder.updateViews(
                it!!,
                binding.swipeRefreshLayout,
                {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.msg_refresh_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                feedsContentViewModel.podcastsDataSource.data.value
            )
        }
        // Each data emission normalises the shared category id again; the emitted data itself is
        // not used.
        feedsContentViewModel.podcastsDataSource.data.observe(this@PodcastFragmentV2) { data ->
            if (feedsContentViewModel.podcastsCategoryId == null) {
                setSelectedCategoryId(-1)
            } else {
                setSelectedCategoryId(feedsContentViewModel.podcastsCategoryId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.isGuestUser().removeObservers(this)
        feedsContentViewModel.podcastsDataSource.data.removeObservers(this)
        feedsContentViewModel.podcastsDataSource.state.removeObservers(this)
        feedsContentViewModel.podcastLists.removeObservers(this)
        // Empties the shared podcast list; the items already shown stay in podcastData.
        feedsContentViewModel.clearPodcastLists()
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view access may happen once the view is
        // destroyed.
        _binding = null
    }

    /**
     * Both null and -1 are stored as null, and 5 stays 5, so "no category" has a single
     * representation in the view model.
     */
    private fun setSelectedCategoryId(categoryId: Int?) {
        feedsContentViewModel.podcastsCategoryId =
            if (categoryId != null && categoryId == -1) null else categoryId
    }

    override fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?) {
        // A guest status that has not been observed yet (null) is treated as signed-in.
        if (isGuestUser != null && isGuestUser == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else {
            // Playback starts fresh only when neither the player nor the adapter already has this
            // id. Otherwise the current playlist is resumed, and the player is expanded in both
            // cases.
            if (!playerViewModel.isPlaylistPlaying(feedsItemId)
                && // Resume instead of restarting when the adapter already holds this playlist.
                podcastListAdapter.playlistId != feedsItemId
            ) {
                playerViewModel.startPodcast(feedsItemId)
                podcastListAdapter.setPlayingPlaylistId(feedsItemId)
                loadUpPodcastPlayerFragment()
            } else {
                playerViewModel.resumePlaylistPlayback()
            }
            playerViewModel.expandPlayer()
        }
    }

    /**
     * Receives the whole Podcast, so the age-verification flag can be checked before any playback.
     */
    override fun onViewFeedsItem(
        feedsItem: Podcast,
        feedsItemTitle: String?
    ) {
        if (isGuestUser != null && isGuestUser == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else {
            // A null ageVerification counts as not age-restricted. A restricted item plays
            // straight away only if an earlier confirmation for its id is stored in the local
            // database.
            if (feedsItem.ageVerification != null && feedsItem.ageVerification == true) {
                if (AgeVerificationHelper.loadArticleFromDB(
                        feedsItem.id, dbHelper
                    )
                ) loadPodcast(
                    feedsItem
                )
                else showAgeVerification(
                    feedsItem
                )
            } else {
                loadPodcast(feedsItem)
            }
        }
    }

    /**
     * Shows the age prompt. "Yes" is logged, may be remembered, and then plays the podcast; "No"
     * is only logged and nothing plays.
     */
    private fun showAgeVerification(feedsItem: Podcast) {
        AgeVerificationHelper.showAgeVerification(requireActivity(),
            object : AgeVerificationHelper.Callback {
                override fun onPositiveClick() {
                    analyticsViewModel.logAgeVerificationEvent(
                        feedsItem.id,
                        "Yes",
                        AppAnalyticsEvent.ContentType.Podcast()
                    )
                    // The confirmation is stored only for a signed-in, non-guest user; everyone
                    // else is asked again on the next tap.
                    if (mainViewModel.currentUser != null && mainViewModel.isGuestUser().value == false) {
                        AgeVerificationHelper.saveArticleInDB(
                            feedsItem.id, dbHelper
                        )
                    }
                    loadPodcast(feedsItem)
                }

                override fun onNegativeClick() {
                    analyticsViewModel.logAgeVerificationEvent(
                        feedsItem.id,
                        "No",
                        AppAnalyticsEvent.ContentType.Podcast()
                    )
                }
            })
    }

    /**
     * Same start-or-resume rule as the id-based overload, but it starts playback through
     * startPodcastV2 with the full Podcast object.
     */
    private fun loadPodcast(feedsItem: Podcast) {
        if (!playerViewModel.isPlaylistPlaying(feedsItem.id)
            && // Resume instead of restarting when the adapter already holds this playlist.
            podcastListAdapter.playlistId != feedsItem.id
        ) {
            playerViewModel.startPodcastV2(feedsItem)
            podcastListAdapter.setPlayingPlaylistId(feedsItem.id)
            loadUpPodcastPlayerFragment()
        } else {
            playerViewModel.resumePlaylistPlayback()
        }
        playerViewModel.expandPlayer()
    }
}
