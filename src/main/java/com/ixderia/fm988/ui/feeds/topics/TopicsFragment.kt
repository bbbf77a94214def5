/*
 * Shows a paged list of topics alongside a second list of filter categories, and connects both
 * lists to view models shared across the activity. onCreate builds the two controllers.
 * onViewCreated attaches their adapters and the retry and swipe-refresh hooks. onResume subscribes
 * to the topics data source's state, data and categories, and to bookmarks and bookmarking
 * results, and onPause removes those subscriptions again. User actions arrive through the
 * FeedsListener callbacks: opening an item goes to topic details, picking a category stores the
 * filter and reloads, and bookmark taps are routed by guest status, with the outcome shown through
 * the host's FeedbackDialogListener.
 */
package com.ixderia.fm988.ui.feeds.topics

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
import com.ixderia.fm988.epoxy.feeds.topics.TopicsController
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ItemDetails
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent.ScreenName
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsCategoryController
import com.ixderia.fm988.ui.feeds.FeedsCategoryController.CategoryType
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.fm.FMFragmentDirections
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.handleResponseFailure

class TopicsFragment : Fragment(), FeedsListener {

    private var _binding: FragmentRefreshableListCategoriesBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the topics data source and selected category are shared with
     * other fragments and survive this fragment's view being recreated.
     */
    private val feedsContentViewModel: FeedsContentViewModel by activityViewModels(factoryProducer = { FeedsContentViewModel.Factory(getServices()) })
    private val mainViewModel: MainViewModel by activityViewModels(factoryProducer = { MainViewModel.Factory(getServices()) })
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels(factoryProducer = { AnalyticsViewModel.Factory(getServices()) })
    private lateinit var topicsController: TopicsController
    private lateinit var feedsCategoryController: FeedsCategoryController
    /**
     * Lazy so that requireContext() is not called until first use, which happens in the
     * iconLocations observer after the fragment is attached.
     */
    private val iconGame : IconGameUtils by lazy {
        IconGameUtils(requireContext() , childFragmentManager)
    }

    /**
     * Stays null when the host activity does not implement FeedbackDialogListener; every call goes
     * through ?., so feedback dialogs are then simply not shown.
     */
    var listener: FeedbackDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException for a host that does not implement the interface,
            // and the catch below swallows it.
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
            // host does not implement FeedbackDialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance rather than per view, so the controllers keep their
        // state across view recreation; their adapters are re-attached in onViewCreated.
        topicsController = TopicsController(requireContext(), this)
        feedsCategoryController = FeedsCategoryController(this, CategoryType.Topic, requireContext())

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
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicsController.adapter
        }
        binding.categoriesRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = feedsCategoryController.adapter
        }
        binding.dataLoadingPaginationPlaceholder.onRetry {
            feedsContentViewModel.topicsDataSource.retry()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            feedsContentViewModel.topicsDataSource.swipeRefresh()
        }

        // Tied to viewLifecycleOwner, so this observer is dropped automatically with the view. On
        // each emission the "home_articles" location is looked up, and a null result removes the
        // icon.
        mainViewModel.iconLocations.observe(viewLifecycleOwner){
            mainViewModel.getIconLocation("home_articles"){ icon ->
                if (icon != null){
                    iconGame.setUpIconGame(binding.clRefreshableListCategory,icon)
                }else{
                    iconGame.removeIcon(binding.clRefreshableListCategory)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        feedsContentViewModel.feedbackDialogParams = null
        // These observers use the fragment as owner and are added on every resume; they are
        // removed in onPause so they do not pile up.
        mainViewModel.isGuestUser().observe(this) { isGuest ->
            topicsController.isGuestUser(isGuest)
        }
        // Returns early on LoadingMore, so only the loading-more flag changes and the placeholder
        // is left as it is; any other state clears that flag, resubmits the current list and
        // updates the placeholder.
        feedsContentViewModel.topicsDataSource.state.observe(this) { paginationState ->
            if (paginationState == PaginationState.LoadingMore) {
                topicsController.isLoadingMore = true
                return@observe
            } else {
                topicsController.isLoadingMore = false
                // Submitting null before the current list makes the controller drop its models and
                // rebuild them from the list, so the changed flag is reflected even when the list
                // is the same.
                topicsController.submitList(null)
                topicsController.submitList(feedsContentViewModel.topicsDataSource.data.value)
            }
            // Passes the state, the swipe layout, a toast to show when a refresh fails, and the
            // current data.
            binding.dataLoadingPaginationPlaceholder.updateViews(
                paginationState,
                binding.swipeRefreshLayout,
                {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.msg_refresh_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                feedsContentViewModel.topicsDataSource.data.value
            )
        }
        // On every new list, the selected category is resynced from the view model: a null id
        // becomes the -1 sentinel, and the controller then shows no filter selected.
        feedsContentViewModel.topicsDataSource.data.observe(this) { topics ->
            feedsContentViewModel.run {
                if (topicsCategoryId == null) {
                    setSelectedCategoryId(-1)
                } else {
                    setSelectedCategoryId(topicsCategoryId)
                }
            }
            bindModels(topics)
        }
        feedsContentViewModel.topicsDataSource.categories.observe(this) { categories ->
            feedsCategoryController.setFeedsCategories(categories)
        }
        // When bookmarks load, the topics list is resubmitted so that each item is redrawn against
        // the new bookmark set.
        mainViewModel.bookmarks.observe(this) { response ->
            if (response is Result.Success) {
                topicsController.setBookmarks(response.data)
                with(topicsController) {
                    submitList(null)
                    submitList(feedsContentViewModel.topicsDataSource.data.value)
                }
            } else if (response is Result.Failure) {
                handleResponseFailure(response)
            }
        }
        // The progress dialog is hidden on any emission, including null. Each handled state is
        // then reset to null, so that observing again on the next resume does not redeliver the
        // same result and repeat the dialog.
        feedsContentViewModel.bookmarkingStateLiveData.observe(this) { state ->
            mainViewModel.hideProgressDialog()
            when (state) {
                is BookmarkingState.BookmarkSuccess -> {
                    listener?.showFeedbackDialog(FeedbackDialogParams(feedbackType = FeedbackType.SaveBookmark))
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                is BookmarkingState.UnbookmarkSuccess -> {
                    listener?.showFeedbackDialog(FeedbackDialogParams(feedbackType = FeedbackType.RemoveBookmark))
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                is BookmarkingState.Failed -> {
                    handleResponseFailure(state.failureResponse)
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume adds these observers again with the fragment as owner, and that owner stays
        // alive across pauses, so without this removal every resume would add another set of
        // duplicate observers.
        feedsContentViewModel.topicsDataSource.run {
            state.removeObservers(this@TopicsFragment)
            data.removeObservers(this@TopicsFragment)
            categories.removeObservers(this@TopicsFragment)
        }
        mainViewModel.isGuestUser().removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view binding; the controllers created in onCreate are kept.
        _binding = null
    }

    override fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?, ageVerification: Boolean?) {
        analyticsViewModel.logSelectItem(
            ScreenName.Topics(),
            ItemDetails.Article(feedsItemId, feedsItemTitle),
            ContentType.Article()
        )
        // navigate throws IllegalArgumentException when the current destination has no such
        // action, for example after a quick second tap; the error is only printed.
        try {
            findNavController().navigate(
                FMFragmentDirections
                    .actionFmFragmentToTopicDetailsFragment()
                    .setTopicId(feedsItemId)
            )
        } catch (e : IllegalArgumentException){
            e.printStackTrace()
        }
    }

    override fun onCategorySelected(categoryId: Int, categoryName: String?) {
        // The filter is stored in the view model and the category controller before load() reloads
        // the topics.
        setSelectedCategoryId(categoryId)
        feedsContentViewModel.topicsDataSource.load()
        analyticsViewModel.logSelectFeedsCategory(categoryName, ContentType.Article())
    }

    override fun onFeedsItemFavorited(
        feedsItemId: Int,
        feedsItemTitle:String?,
        isBookmarked: Boolean,
        onResult: (() -> Unit)?
    ) {
        // An unknown guest value is treated as not a guest.
        val isGuest = mainViewModel.isGuestUser().value ?: false
        when {
            // Guests are sent to the guest call-to-action screen; no bookmark call is made and
            // onResult is never invoked.
            isGuest -> findNavController().navigate(R.id.action_to_guestCTAFragment)
            // An item that is already bookmarked gets unbookmarked. Only the add path logs an
            // analytics event.
            isBookmarked -> {
                mainViewModel.showProgressDialog()
                feedsContentViewModel.removeBookmarkItem(feedsItemId, onResult)
            }
            else -> {
                mainViewModel.showProgressDialog()
                feedsContentViewModel.addBookmarkItem(feedsItemId, onResult)
                analyticsViewModel.logAddBookmark(ItemDetails.Article(feedsItemId,feedsItemTitle),ContentType.Article())
            }
        }
    }

    // -1 means no category filter; the view model stores it as null
    private fun setSelectedCategoryId(categoryId: Int?) {
        // Example: -1 is stored as null (no filter) and 5 is stored as 5; the category controller
        // always receives the raw value, including -1.
        feedsContentViewModel.topicsCategoryId = if (categoryId == -1) {
            null
        } else {
            categoryId
        }
        feedsCategoryController.setSelectedCategoryId(categoryId)
    }

    private fun bindModels(topics: PagedList<Topic>) {
        topicsController.submitList(topics)
    }
}
