/*
 * Shows a paged list of videos with a category list, using view models shared across the activity.
 * Observers for the list, categories, guest flag and bookmarks are added in onResume and removed
 * in onPause, so the lists update only while the fragment is resumed. The icon-location observer
 * follows the view lifecycle instead. Choosing a category stores its id in FeedsContentViewModel
 * and reloads the videos data source, whose data observer then marks the category and resubmits
 * the list. Bookmark taps show a progress dialog, which the bookmarking-state observer hides
 * before it shows a feedback dialog and resets the state to null.
 */
package com.ixderia.fm988.ui.feeds.videos

import android.content.Context
import android.os.Bundle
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
import com.ixderia.fm988.epoxy.feeds.videos.VideosController
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsCategoryController
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.fm.FMFragmentDirections
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.handleResponseFailure

class VideosFragment : Fragment(), FeedsListener {

    /**
     * Scoped to the activity, so videosCategoryId and the data source outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val feedsContentViewModel by activityViewModels<FeedsContentViewModel> {
        FeedsContentViewModel.Factory( getServices() )
    }
    private val mainViewModel by activityViewModels<MainViewModel> {
        MainViewModel.Factory( getServices() )
    }
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel> {
        AnalyticsViewModel.Factory( getServices() )
    }
    private lateinit var videosController: VideosController
    private lateinit var feedsCategoryController: FeedsCategoryController
    private var _binding: FragmentRefreshableListCategoriesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on the first icon-location callback, because it needs a context and the child
     * fragment manager, which are not available at construction.
     */
    private val iconGame: IconGameUtils by lazy {
        IconGameUtils( requireContext(), childFragmentManager )
    }
    /**
     * Stays null when the host context does not implement FeedbackDialogListener, and the safe
     * calls then skip the feedback dialogs.
     */
    var listener: FeedbackDialogListener? = null

    // =================================================================================================================
    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast throws ClassCastException, which is swallowed so that listener stays null.
        try {
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
            //no-op
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialise controllers
        videosController = VideosController( requireContext(), this )
        // Both controllers are built in onCreate rather than onCreateView, so they survive view
        // recreation; their adapters are attached again in onViewCreated.
        feedsCategoryController = FeedsCategoryController(this, FeedsCategoryController.CategoryType.Video, requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshableListCategoriesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = videosController.adapter

        // Set up the categories recyclerView
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesRecyclerView.adapter = feedsCategoryController.adapter

        // Set up refresh layout
        binding.dataLoadingPaginationPlaceholder.onRetry {
            feedsContentViewModel.videosDataSource.retry()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            feedsContentViewModel.videosDataSource.swipeRefresh()
        }

        // Set up iconGame view
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            // Runs on each iconLocations emission. A null icon for "home_videos" removes any icon
            // already placed in the layout.
            mainViewModel.getIconLocation("home_videos") { icon ->
                icon?.let {
                    iconGame.setUpIconGame(binding.clRefreshableListCategory, icon)
                } ?: iconGame.removeIcon(binding.clRefreshableListCategory)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clear any lingering Feedback dialog
        feedsContentViewModel.feedbackDialogParams = null

        // Observed with the fragment as owner, not the view lifecycle, because onPause removes the
        // observer explicitly. A null emission makes the !! throw.
        mainViewModel.isGuestUser().observe(this) { isGuestUser ->
            videosController.isGuestUser( isGuestUser!! )
        }

        feedsContentViewModel.videosDataSource.state.observe(this) {
            // LoadingMore only toggles the footer. Any other state submits null and then the
            // current data, so the controller takes the current PagedList as a new list rather
            // than the one it already holds.
            if (it == PaginationState.LoadingMore) {
                videosController.setLoadingMore(true)
            } else {
                videosController.setLoadingMore(false)
                videosController.submitList(null)
                videosController.submitList(feedsContentViewModel.videosDataSource.data.value)

                // Receives the state, the swipe layout, a toast callback for a failed refresh, and
                // the current data.
                binding.dataLoadingPaginationPlaceholder.updateViews(it!!, binding.swipeRefreshLayout, {
                    Toast.makeText( requireContext(), getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT ).show()
                }, feedsContentViewModel.videosDataSource.data.value)
            }
        }
        feedsContentViewModel.videosDataSource.data.observe(this) {
            // A null stored id is passed on as -1. setSelectedCategoryId turns -1 back into null,
            // so the view model never holds -1.
            if (feedsContentViewModel.videosCategoryId == null) {
                setSelectedCategoryId(-1)
            } else {
                setSelectedCategoryId(feedsContentViewModel.videosCategoryId)
            }

            bindModels(it)
        }
        feedsContentViewModel.videosDataSource.categories.observe(this) {
            feedsCategoryController.setFeedsCategories(it)
        }
        // After a successful bookmark fetch, the list is cleared and resubmitted so the items are
        // rebuilt with the new bookmark set.
        mainViewModel.bookmarks.observe(this) { bookmarksResult ->
            when (bookmarksResult) {
                is Result.Success -> {
                    videosController.setBookmarks(bookmarksResult.data)
                    videosController.submitList(null)
                    videosController.submitList(feedsContentViewModel.videosDataSource.data.value)
                }
                is Result.Failure -> {
                    handleResponseFailure(bookmarksResult)
                }
                else -> {}
            }
        }

        // LiveData gives its latest value to each new observer. Resetting to null after handling
        // stops the next onResume from showing the dialog again. The null emission falls through
        // every branch and only hides the progress dialog.
        feedsContentViewModel.bookmarkingStateLiveData.observe(this) { bookmarkingState ->
            mainViewModel.hideProgressDialog()

            if (bookmarkingState is BookmarkingState.BookmarkSuccess) {
                listener?.showFeedbackDialog(FeedbackDialogParams(feedbackType = FeedbackType.SaveBookmark))
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (bookmarkingState is BookmarkingState.UnbookmarkSuccess) {
                listener?.showFeedbackDialog(FeedbackDialogParams(feedbackType = FeedbackType.RemoveBookmark))
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (bookmarkingState is BookmarkingState.Failed) {
                handleResponseFailure(bookmarkingState.failureResponse)
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each onResume adds new observers, so without these removals every resume would stack
        // another copy of each observer.
        mainViewModel.isGuestUser().removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        feedsContentViewModel.videosDataSource.state.removeObservers(this)
        feedsContentViewModel.videosDataSource.data.removeObservers(this)
        feedsContentViewModel.videosDataSource.categories.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed, while the fragment and its
        // controllers live on.
        _binding = null
    }

    // endregion Lifecycle

    // =================================================================================================================
    // region Feeds Listener

    override fun onCategorySelected(categoryId: Int, categoryName: String?) {
        // The id is stored in the shared view model before load() is called on the data source.
        setSelectedCategoryId( categoryId )
        feedsContentViewModel.videosDataSource.load()
        analyticsViewModel.logSelectFeedsCategory( categoryName, AppAnalyticsEvent.ContentType.Video() )
    }

    override fun onFeedsItemFavorited(
            feedsItemId: Int,
            feedsItemTitle: String?,
            isBookmarked: Boolean,
            onResult: (() -> Unit)?
    ) {

        // A null guest value counts as not a guest. Guests are sent to the guest screen and no
        // bookmark changes.
        if (mainViewModel.isGuestUser().value ?: false) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else if (isBookmarked) {
            // The Video Item IS bookmarked. Remove the bookmark
            mainViewModel.showProgressDialog()
            // The progress dialog stays up until the bookmarkingStateLiveData observer hides it.
            feedsContentViewModel.removeBookmarkItem(feedsItemId, onResult)
        } else {
            // The Video Item ISN'T bookmarked. Add the bookmark
            mainViewModel.showProgressDialog()
            feedsContentViewModel.addBookmarkItem(feedsItemId, onResult)
            // Analytics is logged only when a bookmark is added, not when one is removed.
            analyticsViewModel.logAddBookmark(
                AppAnalyticsEvent.ItemDetails.Video(feedsItemId, feedsItemTitle),
                AppAnalyticsEvent.ContentType.Video()
            )
        }
    }

    // endregion Feeds Listener

    // =================================================================================================================
    // region Utility functions

    private fun setSelectedCategoryId(categoryId: Int?) {
        // For example, -1 stores null and 7 stores 7, while the category controller still gets the
        // raw value, including -1.
        feedsContentViewModel.videosCategoryId = if (categoryId == null || categoryId == -1) null else categoryId
        feedsCategoryController.setSelectedCategoryId(categoryId)
    }

    private fun bindModels(videos: PagedList<Video>?) {
        // Passing null clears the list, which happens when the data LiveData emits null.
        videosController.submitList( videos )
    }

    // endregion Utility functions

    override fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?, ageVerification: Boolean?) {
        analyticsViewModel.logSelectItem(
            AppAnalyticsEvent.ScreenName.Videos(),
            AppAnalyticsEvent.ItemDetails.Video(feedsItemId, feedsItemTitle),
            AppAnalyticsEvent.ContentType.Video()
        )
        try {
            // If the current destination lacks this action, navigate throws
            // IllegalArgumentException. The back stack is then popped instead.
            val action = FMFragmentDirections.actionFmFragmentToVideoDetailsFragment().setVideoId( feedsItemId )
            findNavController().navigate(action)
        } catch (exception: IllegalArgumentException) {
            findNavController().popBackStack()
            exception.printStackTrace()
        }
    }

}
