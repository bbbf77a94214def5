/*
 * Shows a paged list of podcasts next to a list of categories, using activity-scoped view models
 * that other screens can also reach. Observers are added in onResume and removed in onPause, so
 * the two controllers only get updates while the fragment is resumed. Changes in data-source
 * state, bookmarks and playback each resubmit the current page list, so items redraw with their
 * playing and bookmark marks. Item taps open the guest prompt, toggle a bookmark behind a progress
 * dialog, or start or resume playback and expand the player.
 */
package com.ixderia.fm988.ui.feeds.podcasts

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableListCategoriesBinding
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsController
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsCategoryController
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.handleResponseFailure
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services

class PodcastsFragment : Fragment(), FeedsListener {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentRefreshableListCategoriesBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the same instances and their LiveData are shared with the
     * activity and its other fragments; each factory is built from services on first access.
     */
    private val playerViewModel by activityViewModels<PlayerViewModel> { PlayerViewModel.factory(services) }
    private val feedsContentViewModel by activityViewModels<FeedsContentViewModel> { FeedsContentViewModel.Factory(services) }
    private val mainViewModel by activityViewModels<MainViewModel> { MainViewModel.Factory(services) }
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> { AnalyticsViewModel.Factory(services) }

    private lateinit var podcastsController: PodcastsController
    private lateinit var feedsCategoryController: FeedsCategoryController

    /**
     * Set in onAttach only when the host context implements FeedbackDialogListener; otherwise it
     * stays null and bookmark feedback dialogs are silently skipped.
     */
    var listener: FeedbackDialogListener? = null

    /**
     * Passed as the content type of every analytics event this fragment logs.
     */
    private val contentType = AppAnalyticsEvent.ContentType.Podcast()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws when the host does not implement the interface; the empty catch
            // leaves listener null in that case.
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controllers are built in onCreate rather than per view, so they outlive view
        // recreation; this fragment is their FeedsListener and receives category and item
        // callbacks.
        podcastsController = PodcastsController(this)
        feedsCategoryController = FeedsCategoryController(
            this,
            FeedsCategoryController.CategoryType.Podcast,
            requireContext()
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableListCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each RecyclerView needs its own layout manager, since one cannot be attached to two
        // views.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = podcastsController.adapter

        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesRecyclerView.adapter = feedsCategoryController.adapter

        // Retry and swipe refresh only ask the shared data source to reload; the outcome comes
        // back through the state observer set up in onResume.
        binding.dataLoadingPaginationPlaceholder.onRetry { feedsContentViewModel.podcastsDataSource.retry() }
        binding.swipeRefreshLayout.setOnRefreshListener { feedsContentViewModel.podcastsDataSource.swipeRefresh() }
    }

    override fun onResume() {
        super.onResume()

        feedsContentViewModel.feedbackDialogParams = null

        // Each observer here uses the fragment as owner and is removed in onPause, so every resume
        // adds exactly one fresh set.
        mainViewModel.isGuestUser().observe(this) {
            podcastsController.isGuestUser(it)
        }

        // Only a successful result updates the controller; the list is resubmitted so bookmark
        // icons redraw against the new set.
        mainViewModel.bookmarks.observe(this) {
            when (it) {
                is Result.Success -> {
                    podcastsController.setBookmarks(it.data)
                    refreshPodcastList()
                }
                is Result.Failure -> handleResponseFailure(it)
                else -> {}
                // Not necessary to handle other cases.
            }
        }

        feedsContentViewModel.podcastsDataSource.state.observe(this) {
            // LoadingMore only turns on the footer; any other state turns it off, redraws the list
            // and lets the placeholder update its views and the swipe spinner, with a toast used
            // when a refresh fails.
            if (it == PaginationState.LoadingMore) podcastsController.setLoadingMore(true)
            else {
                podcastsController.setLoadingMore(false)
                refreshPodcastList()
                binding.dataLoadingPaginationPlaceholder.updateViews(it, binding.swipeRefreshLayout,
                        { Toast.makeText(requireContext(), getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT).show() },
                        feedsContentViewModel.podcastsDataSource.data.value
                )
            }
        }

        // On each new page list the stored category id is pushed back to the category list, with
        // null passed as -1 so "no category" is shown as selected, before the list is bound.
        feedsContentViewModel.podcastsDataSource.data.observe(this) { podcasts ->
            if (feedsContentViewModel.podcastsCategoryId == null) setSelectedCategoryId(-1)
            else setSelectedCategoryId(feedsContentViewModel.podcastsCategoryId)
            bindModels(podcasts)
        }

        feedsContentViewModel.podcastsDataSource.categories.observe(this) { feedsCategoriesList ->
            feedsCategoryController.setFeedsCategories(feedsCategoriesList)
        }

        // Mark the podcast that is currently playing, or clear the mark when playback is not active.
        playerViewModel.playbackState.observe(this) { playbackState ->
            val playingPlaylistId = playerViewModel.currentPodcast.value?.id

            // Inactive states clear the mark with -1; any other state marks the current podcast
            // only when its id is known and non-zero, otherwise the existing mark is left as is.
            when (playbackState.state) {
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_ERROR,
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_PAUSED -> {
                    podcastsController.setPlayingPlaylistId(-1)
                    refreshPodcastList()
                }

                else -> {
                    if (playingPlaylistId != null && playingPlaylistId != 0) {
                        podcastsController.setPlayingPlaylistId(playingPlaylistId)
                        refreshPodcastList()
                    }
                }
            }
        }

        playerViewModel.currentlyPlayingContentType.observe(this) {
            // The media id in this metadata is read as the name of a ContentType constant.
            val contentType = it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                ?.let { mediaId -> ContentType.valueOf(mediaId) }
            when (contentType) {
                ContentType.LIVE_STREAM -> {
                    // Toggle flag off.
                    if (podcastsController.playlistId != -1) {
                        podcastsController.setPlayingPlaylistId(-1)
                    }
                }
                else -> { /* Nothing to do in the other cases. */
                }
            }
        }

        // Every outcome hides the progress dialog shown in onFeedsItemFavorited; handled outcomes
        // are reset to null so the same result is not shown again when the observer is re-added on
        // the next resume, and a null value matches no branch.
        feedsContentViewModel.bookmarkingStateLiveData.observe(this) { state ->
            mainViewModel.hideProgressDialog()

            when (state) {
                is BookmarkingState.BookmarkSuccess -> {
                    val params = FeedbackDialogParams(
                        feedbackType = FeedbackType.SaveBookmark
                    )
                    listener?.showFeedbackDialog(params)
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }

                is BookmarkingState.UnbookmarkSuccess -> {
                    val params = FeedbackDialogParams(
                        feedbackType = FeedbackType.RemoveBookmark
                    )
                    listener?.showFeedbackDialog(params)
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }

                is BookmarkingState.Failed -> {
                    handleResponseFailure(state.failureResponse)
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
            }
        }
    }

    private fun refreshPodcastList() {
        // Clearing with null first makes the controller take the next list as new, so models
        // rebuild with updated playing and bookmark flags even when the same PagedList instance is
        // submitted again.
        podcastsController.submitList(null)

        val podcastsList = feedsContentViewModel.podcastsDataSource.data.value
        podcastsController.submitList(podcastsList)
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer added in onResume, so none fire while paused and none pile up
        // across resume cycles.
        mainViewModel.isGuestUser().removeObservers(this)
        feedsContentViewModel.podcastsDataSource.state.removeObservers(this)
        feedsContentViewModel.podcastsDataSource.data.removeObservers(this)
        feedsContentViewModel.podcastsDataSource.categories.removeObservers(this)
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch binding until the next
        // onCreateView.
        _binding = null
    }

    override fun onCategorySelected(categoryId: Int, categoryName: String?) {
        analyticsViewModel.logSelectFeedsCategory(categoryName, contentType)
        // The id is stored in the view model before load is called, so the reload starts with the
        // newly chosen category.
        setSelectedCategoryId(categoryId)
        feedsContentViewModel.podcastsDataSource.load()
    }

    override fun onFeedsItemFavorited(
        feedsItemId: Int,
        feedsItemTitle: String?,
        isBookmarked: Boolean,
        onResult: (() -> Unit)?
    ) {
        when {
            // Only an explicit true counts as guest; a null value, such as before the guest flag
            // has loaded, falls through to the bookmark branches.
            mainViewModel.isGuestUser().value == true -> findNavController().navigate(R.id.action_to_guestCTAFragment)

            // isBookmarked is the item's current state, so true removes the bookmark and false
            // adds it; only additions are logged.
            isBookmarked -> {
                mainViewModel.showProgressDialog()
                feedsContentViewModel.removeBookmarkItem(feedsItemId, onResult)
            }

            else -> {
                analyticsViewModel.logAddBookmark(
                    AppAnalyticsEvent.ItemDetails.Podcast(feedsItemId, feedsItemTitle),
                    contentType
                )
                mainViewModel.showProgressDialog()
                feedsContentViewModel.addBookmarkItem(feedsItemId, onResult)
            }
        }
    }

    /**
     * Both -1 and null mean no category: for -1 the view model stores null while the category
     * controller still gets -1, and for 5 both get 5.
     */
    private fun setSelectedCategoryId(categoryId: Int?) {
        val selectedCategoryId =
            when (categoryId) {
                -1, null -> null
                else -> categoryId
            }

        feedsContentViewModel.podcastsCategoryId = selectedCategoryId
        feedsCategoryController.setSelectedCategoryId(categoryId)
    }

    private fun bindModels(podcasts: PagedList<Podcast>?) {
        podcastsController.submitList(podcasts)
    }

    /**
     * Playback is logged before the guest check, so taps by guests are logged too.
     */
    override fun onViewFeedsItem(
        feedsItemId: Int,
        feedsItemTitle: String?,
        ageVerification: Boolean?
    ) {
        val itemDetails = AppAnalyticsEvent.ItemDetails.Podcast(feedsItemId, feedsItemTitle)
        val mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        val screenName = AppAnalyticsEvent.ScreenName.Podcasts()
        analyticsViewModel.logPlayingMedia(itemDetails, contentType, mediaTriggerType)

        when {
            mainViewModel.isGuestUser().value == true -> findNavController().navigate(R.id.action_to_guestCTAFragment)

            else -> {
                // A new podcast starts only when the player is not already playing this playlist
                // and the controller's marked id differs; tapping the item that is already marked,
                // say 7 while 7 is marked, resumes playback instead of restarting it.
                if (!playerViewModel.isPlaylistPlaying(feedsItemId)
                    && (podcastsController.playlistId == null
                            || podcastsController.playlistId != feedsItemId)
                ) {
                    analyticsViewModel.logSelectItem(screenName, itemDetails, contentType)
                    analyticsViewModel.startProgressChecking()
                    playerViewModel.startPodcast(feedsItemId)
                    podcastsController.setPlayingPlaylistId(feedsItemId)
                    loadUpPodcastPlayerFragment()
                } else {
                    playerViewModel.resumePlaylistPlayback()
                }

                // Update the playback buttons state as well as the currently playing item, if needed.
                refreshPodcastList()

                // Expand Player Fragment
                playerViewModel.expandPlayer()
            }
        }
    }
}
