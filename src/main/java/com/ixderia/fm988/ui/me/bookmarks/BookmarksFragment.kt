/*
 * Shows the user's bookmarks in a list and handles taps on bookmarked podcasts, topics and videos,
 * as well as bookmark removal. The recycler view is fed by the bookmarks controller, while the
 * podcasts controller receives the same bookmark list and the id of the playing playlist. Bookmark
 * updates come from the activity-scoped main view model. They are observed only between onResume
 * and onPause, so the list refreshes only while the screen is in front. Podcast taps may pass
 * through an age check, and playback then starts through the player view model.
 */
package com.ixderia.fm988.ui.me.bookmarks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentBookmarksBinding
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.epoxy.feeds.podcasts.PodcastsController
import com.ixderia.fm988.epoxy.me.BookmarksController
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ItemDetails
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.MediaTriggerType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ScreenName
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.AgeVerificationHelper
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.architecture.NoContentPresenter
import com.ixderia.fm988.util.architecture.UserAction
import com.ixderia.fm988.util.handleResponseFailure
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarksFragment : Fragment(),
    BookmarksController.Listener,
    FeedsListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in its getter.
     */
    private var _binding: FragmentBookmarksBinding? = null
    private val binding: FragmentBookmarksBinding
        get() = _binding!!

    /**
     * Never attached to the recycler view here; it only receives the bookmark list and the id of
     * the playlist being played.
     */
    private lateinit var podcastsController: PodcastsController
    private lateinit var bookmarksController: BookmarksController
    private lateinit var dbHelper: DatabaseHelper

    /**
     * The view models are scoped to the host activity, so their state is shared with other
     * fragments of that activity.
     */
    private val playerViewModel by activityViewModels<PlayerViewModel>(
        factoryProducer = { PlayerViewModel.factory(services) }
    )
    private val mainViewModel by activityViewModels<MainViewModel>(
        factoryProducer = { MainViewModel.Factory(services) }
    )
    private val meContentViewModel by activityViewModels<MeContentViewModel>(
        factoryProducer = { MeContentViewModel.factory(services) }
    )
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>(
        factoryProducer = { AnalyticsViewModel.Factory(services) }
    )

    /**
     * Object which handle logic related to ICON GAME
     * */
    private val iconGame: IconGameUtils by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    /**
     * Stays null when the host activity does not implement FeedbackDialogListener, and every
     * showFeedbackDialog call is then skipped.
     */
    var listener: FeedbackDialogListener? = null

    /**
     * Screen name for analytics events logged from this screen
     */
    private val screenName = ScreenName.Bookmarks()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface makes the cast throw, and the empty catch
        // leaves listener null.
        try {
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controllers and the database helper are built once per fragment instance, so they
        // survive the view being destroyed and recreated.
        podcastsController = PodcastsController(this)
        bookmarksController = BookmarksController(requireContext(), this)
        dbHelper = DatabaseHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set layout manager for the recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Set adapter for the recycler view
        binding.recyclerView.setAdapter(bookmarksController.adapter)

        // Retry and swipe-to-refresh trigger the same reload but pass different UserAction values,
        // so the view model can tell them apart.
        binding.dataLoadingPlaceholder.noContentPresenter = NoContentPresenter.NoBookmarks()
        binding.dataLoadingPlaceholder.onRetry { mainViewModel.retryBookmarks(UserAction.Retry) }
        binding.swipeRefreshLayout.setOnRefreshListener {
            mainViewModel.retryBookmarks(UserAction.SwipeRefresh)
        }

        // Each new icon-locations value looks up the "me_bookmarks" entry again, then adds the
        // game icon to the root layout or removes it when there is no entry.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("me_bookmarks") { icon ->
                if (icon != null) {
                    iconGame.setUpIconGame(binding.clMeBookmarks, icon)
                } else {
                    iconGame.removeIcon(binding.clMeBookmarks)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any stale feedback parameters before subscribing, so an old dialog is not shown
        // when the screen returns.
        meContentViewModel.feedbackDialogParams = null
        // The observer is owned by the fragment rather than viewLifecycleOwner, so onPause removes
        // it by hand; without that, each resume would add another observer.
        mainViewModel.bookmarks.observe(this) { result ->
            mainViewModel.hideProgressDialog()
            // The first lambda shows a refresh-failed toast; the second receives the bookmark
            // list, stops the refresh spinner and binds the list.
            binding.dataLoadingPlaceholder.updateViews(
                    result,
                    binding.swipeRefreshLayout,
                    {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.msg_refresh_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    { bookmarks ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        bindModels(bookmarks)
                    }
            )
            // Parameters set elsewhere while the list was loading are shown once, then cleared so
            // the next emission does not show them again.
            meContentViewModel.feedbackDialogParams?.let {
                listener?.showFeedbackDialog(it)
                meContentViewModel.feedbackDialogParams = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes only the observers owned by this fragment, matching the owner used in onResume.
        mainViewModel.bookmarks.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    // ********************
    // HELPER METHODS

    private fun bindModels(bookmarks: List<Bookmark>?) {
        // A null list is bound as an empty list, so both controllers are cleared rather than
        // keeping old items.
        bookmarksController.setBookmarks(bookmarks ?: listOf())
        podcastsController.setBookmarks(bookmarks ?: listOf())
    }

    /**
     * Category selection does nothing on this screen.
     */
    override fun onCategorySelected(categoryId: Int, categoryName: String?) {
    }

    override fun onViewFeedsItem(
        feedsItemId: Int,
        feedsItemTitle: String?,
        ageVerification: Boolean?
    ) {
        // Only true starts the age check; false or null plays the podcast directly. For example,
        // true with no stored confirmation for the id shows the dialog.
        if(ageVerification == true) {
            if (AgeVerificationHelper.loadArticleFromDB(feedsItemId, dbHelper)) {
                loadPodcast(feedsItemId, feedsItemTitle)
            }else{
                showAgeVerification(feedsItemId, feedsItemTitle)
            }
        }else{
            loadPodcast(feedsItemId, feedsItemTitle)
        }
    }


    /**
     * The ageVerification flag is ignored for topics, which always navigate straight to their
     * details.
     */
    override fun onViewTopicItem(id: Int,title: String?, ageVerification:Boolean?) {
        analyticsViewModel.logSelectItem(screenName, ItemDetails.Bookmark(id,title) , ContentType.Article())

        val action = BookmarksFragmentDirections
            .actionBookmarksFragmentToTopicDetailsFragment()
            .setTopicId(id)
        findNavController().navigate(action)
    }

    override fun onViewVideoItem(id: Int,title: String?) {
        analyticsViewModel.logSelectItem(screenName, ItemDetails.Bookmark(id,title) , ContentType.Video())

        val action = BookmarksFragmentDirections
            .actionBookmarksFragmentToVideoDetailsFragment()
            .setVideoId(id)
        findNavController().navigate(action)
    }

    /**
     * Both removal paths, this one and the feeds favorite toggle, go through removeBookmark.
     */
    override fun onRemoveBookmark(id: Int) {
        removeBookmark(id)
    }

    // ********************
    // FEEDS LISTENER METHODS

    override fun onFeedsItemFavorited(
        feedsItemId: Int,
        feedsItemTitle: String?,
        isBookmarked: Boolean,
        onResult: (() -> Unit)?
    ) {
        // isBookmarked and onResult are ignored, so a favorite toggle from the feed always removes
        // the bookmark.
        removeBookmark(feedsItemId)
    }

    private fun removeBookmark(id: Int) {
        // Runs on the main thread. The progress dialog is hidden on success or failure; any other
        // Result leaves it showing.
        CoroutineScope(Dispatchers.Main).launch {
            mainViewModel.showProgressDialog()
            val response = meContentViewModel.removeBookmarkItem(id)
            when (response) {
                is Result.Success -> {
                    mainViewModel.hideProgressDialog()
                    listener?.showFeedbackDialog(FeedbackDialogParams(feedbackType = FeedbackType.RemoveBookmark))
                    // The list is refetched only after the removal succeeds, and the update
                    // reaches the screen through the bookmarks observer.
                    meContentViewModel.refetchBookmarks()
                }
                is Result.Failure -> {
                    mainViewModel.hideProgressDialog()
                    handleResponseFailure(response)
                }
                else -> {}
            }
        }
    }

    /**
     * Method to show age verification dialog
     * @param feedsItemId Item ID
     * @param feedsItemTitle Item title
     */
    private fun showAgeVerification(feedsItemId: Int, feedsItemTitle: String?) {
        AgeVerificationHelper.showAgeVerification(requireActivity(), object :
            AgeVerificationHelper.Callback {
            override fun onPositiveClick() {
                analyticsViewModel.logAgeVerificationEvent(feedsItemId, "Yes",ContentType.Podcast())
                // The confirmation is stored only for a signed-in user who is not a guest; a null
                // guest value also skips storing, so such users are asked again each time.
                if (mainViewModel.currentUser != null && mainViewModel.isGuestUser().value == false) {
                    AgeVerificationHelper.saveArticleInDB(feedsItemId, dbHelper)
                }
                loadPodcast(feedsItemId, feedsItemTitle)
            }

            override fun onNegativeClick() {
                analyticsViewModel.logAgeVerificationEvent(feedsItemId, "No",ContentType.Podcast())
            }
        })


    }

    private fun loadPodcast(feedsItemId: Int, feedsItemTitle: String?) {
        val itemDetails = ItemDetails.Podcast(itemId = feedsItemId, itemName = feedsItemTitle)
        val contentType = ContentType.Podcast()

        // Log the playing podcast event
        analyticsViewModel.logPlayingMedia(
            itemDetails = itemDetails,
            mediaTriggerType = MediaTriggerType.InlineButton(),
            contentType = contentType
        )

        // When the tapped playlist is already the playing one, playback just resumes. Otherwise
        // the current playback is stopped before the new podcast starts. In both cases the player
        // is expanded afterwards.
        if (playerViewModel.isPlaylistPlaying(feedsItemId)) {
            playerViewModel.resumePlaylistPlayback()
        } else {
            // Log the item selection event
            analyticsViewModel.logSelectItem(screenName, itemDetails, contentType)
            analyticsViewModel.startProgressChecking()
            loadUpPodcastPlayerFragment()
            playerViewModel.stopPlayback()
            // Marks the tapped id as playing in the podcasts controller before the podcast is
            // started.
            podcastsController.setPlayingPlaylistId(feedsItemId)
            playerViewModel.startPodcast(feedsItemId)
        }
        playerViewModel.expandPlayer()
    }
}
