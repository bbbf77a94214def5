/*
 * Shows one topic: a header image pager, an HTML body in a WebView, and a toolbar for bookmarking
 * and sharing, with an age-verification gate backed by a local SQLite table. The topic id from the
 * navigation arguments builds the fragment-scoped TopicDetailsViewModel in onCreate, while
 * activity-scoped view models supply bookmarks, bookmarking results, icon locations and the
 * selected gallery index. Observers on the topic, the bookmarks and the bookmarking state are
 * added in onResume and removed in onPause, so each resume holds exactly one set. The selected
 * image index travels through TopicsGalleryViewModel: the full-screen viewer writes it, an
 * observer copies it into currentImageIndex, and setupHeader restores the pager to it.
 */
package com.ixderia.fm988.ui.feeds.topics.details

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentTopicDetailsBinding
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.feeds.topics.TopicsGalleryViewModel
import com.ixderia.fm988.ui.feeds.topics.TopicsPagerAdapter
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.handleResponseFailure
import com.ixderia.fm988.util.load
import com.ixderia.fm988.util.services
import com.stfalcon.imageviewer.StfalconImageViewer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TopicDetailsFragment : Fragment() {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels(factoryProducer = TopicDetailsMainViewModelFactory)
    private val feedsContentViewModel: FeedsContentViewModel by activityViewModels(factoryProducer = TopicDetailsFeedsContentViewModelFactory)
    private val topicsGalleryViewModel: TopicsGalleryViewModel by activityViewModels(factoryProducer = TopicDetailsTopicsGalleryViewModelFactory)
    /**
     * Scoped to this fragment and keyed by topicId through its factory; it is assigned in
     * onCreate, so touching it before then throws.
     */
    lateinit var viewModel: TopicDetailsViewModel
    private var toolbar: Toolbar? = null
    /**
     * Local copy of the gallery view model's selected index, refreshed by the observer in onCreate
     * and again in onResume; setupHeader uses it as the pager's starting page.
     */
    private var currentImageIndex = 0
    /**
     * Assigned each time an image is opened full screen; the overlay buttons call it, but they can
     * only be tapped after the assignment has finished.
     */
    private lateinit var viewer: StfalconImageViewer<String>
    /**
     * Stays null when the host activity does not implement FeedbackDialogListener, and in that
     * case the feedback dialogs are skipped.
     */
    private var listener: FeedbackDialogListener? = null
    private var topicId: Int = 0
    private lateinit var callbackManager: CallbackManager
    private lateinit var shareDialog: ShareDialog
    private lateinit var dbHelper: DatabaseHelper
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels(factoryProducer = TopicDetailsAnalyticsViewModelFactory)
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    internal val iconGame: IconGameUtils by lazy {
        IconGameUtils(this.requireContext(), this.childFragmentManager, true, true)
    }
    internal val contentType = AppAnalyticsEvent.ContentType.Article()

    private var _binding: FragmentTopicDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The failed cast is swallowed on purpose, leaving listener null rather than crashing when
        // the host activity does not implement the interface.
        try {
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // topicId must be present in the arguments; requireArguments throws when none were passed.
        val args = TopicDetailsFragmentArgs.fromBundle(requireArguments())
        topicId = args.topicId

        viewModel = ViewModelProvider(
            this,
            TopicDetailsViewModel.ViewModelFactory(
                services,
                topicId
            )
        ).get(TopicDetailsViewModel::class.java)

        // Keeps currentImageIndex in step with changes made while the full-screen viewer is open.
        topicsGalleryViewModel.currentlySelectedImageIndex.observe(this, TopicDetailsObserver {
            currentImageIndex = it
        })
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)

        dbHelper = DatabaseHelper(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTopicDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        toolbar = binding.toolbarLayout.toolbar
        // Wires the toolbar to the nav controller so its navigation icon follows the back stack.
        toolbar?.let {
            val navController = findNavController()
            it.setupWithNavController(navController)
        }

        toolbar?.inflateMenu(R.menu.feed_details_menu)
        // This first listener passes no bookmark flag, so until the bookmarks arrive a tap is
        // treated as adding a bookmark. Returning false reports the menu click as not consumed.
        toolbar?.setOnMenuItemClickListener { item ->
            handleToolbarSelection(item.itemId)
            false
        }

        // Icon Game
        mainViewModel.iconLocations.observe(this.viewLifecycleOwner) {
            // Runs on each emission of iconLocations and asks for the icon location under the
            // "home_articles" key, using this topic's id as a string.
            mainViewModel.getIconLocation("home_articles", true, topicId.toString(), TopicDetailsIconListener(this))
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears any pending feedback parameters left by another screen before this one's
        // observers start.
        feedsContentViewModel.feedbackDialogParams = null
        // The gallery index must already hold a value here, since the non-null assertion throws
        // otherwise.
        currentImageIndex = topicsGalleryViewModel.currentlySelectedImageIndex.value!!

        // Each emission drives the loading placeholder; a non-null topic is handed to
        // TopicDetailsResumeListener.
        viewModel.topicDetails.result.observe(this) {result ->
            binding.dataLoadingPlaceholder.updateViews(result) { topic -> topic?.let(TopicDetailsResumeListener(this)) }
        }

        // Runs each time the bookmark list changes. The toolbar listener is replaced with one that
        // knows whether this topic is bookmarked, so the next tap removes rather than adds.
        // Example: a bookmark whose item id equals topicId gives hasBookmark true, the filled icon
        // and removal on tap.
        mainViewModel.bookmarks.observe(this) { bookmarksResult ->
            if (bookmarksResult is Result.Success) {
                val bookmarks = bookmarksResult.data.filter { it.item != null && it.item!!.id == viewModel.topicId }

                val hasBookmark = bookmarks.isNotEmpty()

                toolbar?.setOnMenuItemClickListener { item ->
                    handleToolbarSelection(item.itemId, hasBookmark)
                    false
                }

                val bookmarkIconResId = if (hasBookmark) R.drawable.ic_favourited else R.drawable.ic_favourite
                // Menu item 0 is assumed to be the bookmark action from feed_details_menu.
                toolbar?.menu?.getItem(0)?.icon = ResourcesCompat.getDrawable(resources, bookmarkIconResId, resources.newTheme())
            } else if (bookmarksResult is Result.Failure) {
                // Only AppError failures are reported; other exceptions are ignored.
                if (bookmarksResult.exception is AppError) {
                    handleResponseFailure(bookmarksResult)
                }
            }
        }

        feedsContentViewModel.bookmarkingStateLiveData.observe(this) { state ->
            mainViewModel.hideProgressDialog()

            if (state is BookmarkingState.BookmarkSuccess) {
                // Show feedback dialog
                val feedbackParams = FeedbackDialogParams(
                    null,
                    FeedbackType.SaveBookmark
                )
                listener?.showFeedbackDialog(feedbackParams)
                // Resetting to null stops LiveData from redelivering the same result, and showing
                // the dialog again, when onResume observes afresh.
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (state is BookmarkingState.UnbookmarkSuccess) {
                // Show feedback dialog
                val feedbackParams = FeedbackDialogParams(
                    null,
                    FeedbackType.RemoveBookmark
                )
                listener?.showFeedbackDialog(feedbackParams)
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (state is BookmarkingState.Failed) {
                handleResponseFailure(state.failureResponse)
                // Failures are cleared the same way so the error handling runs once per request.
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // The observers were added in onResume with the fragment as owner; removing them here
        // stops a fresh copy piling up on every resume.
        viewModel.topicDetails.result.removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    // UI
    internal fun bindModels(data: Topic) {
        setupTopic(data)
    }

    private fun setupTopic(data: Topic) {
        setupHeader(data)
        setupWebView(data.body)
    }

    private fun setupHeader(data: Topic) {
        // The adapter's image taps open the full-screen viewer, which is attached at the end of
        // this method.
        val adp = TopicsPagerAdapter(requireContext(), data.gallery)
        adp.centerCrop = true
        binding.headerLayout.viewPager.adapter = adp

        updateView(data)
        // Clears listeners left by an earlier bind, since this method runs again whenever a topic
        // is bound and each run would otherwise add another listener.
        binding.headerLayout.viewPager.clearOnPageChangeListeners()
        binding.headerLayout.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateView(data)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Restores the page last selected in the full-screen viewer, or on an earlier visit.
        binding.headerLayout.viewPager.setCurrentItem(currentImageIndex)

        adp.onImageClickListener = { imageIndex ->
            onClickViewImage(binding.headerLayout.viewPager, imageIndex)
        }
    }

    private fun updateView(data: Topic) {
        // The pager position is zero-based while the label is one-based. Example: currentItem 2
        // with a five-image gallery passes "3" and "5" to page_count; with no gallery the total
        // shows 0.
        val page = binding.headerLayout.viewPager.currentItem + 1
        binding.headerLayout.imageCountTextView.text =
            requireContext().getString(R.string.page_count, page.toString(), (data.gallery?.size ?: 0).toString() )
    }

    private fun setupWebView(body: String?) {
        // JavaScript is on for the topic body's HTML.
        binding.webView.settings.javaScriptEnabled = true

        val webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from navigating away from the body. The link is
            // handed to whichever app handles ACTION_VIEW, and a failure such as no handler is
            // only logged.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                try{
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
                }catch (ex: Exception){
                    ex.printStackTrace()
                }

                return true
            }
        }

        binding.webView.webViewClient = webViewClient
        // The fixed API base URL resolves relative links and resources in the body. body must not
        // be null, or the assertion throws.
        binding.webView.loadDataWithBaseURL("https://api.station.example/api/v1/", body!!, "text/html", "utf-8", null)
    }

    /**
     * Builds a full-screen viewer starting at imageIndex, with a custom overlay that carries a
     * caption, a counter, previous and next buttons and a back button.
     */
    private fun onClickViewImage(viewPager: ViewPager, imageIndex: Int) {
        val adapter = viewPager.adapter as TopicsPagerAdapter
        val gallery = adapter.galleryItems
        // Publishing the index and gallery lets the activity-scoped gallery view model carry the
        // position back to the header pager.
        topicsGalleryViewModel.currentlySelectedImageIndex.value = imageIndex
        topicsGalleryViewModel.gallery = gallery
        // Null galleries or entries give null URLs; the viewer receives them as they are.
        val urls = gallery?.map { it?.variants?.default?.url }?.toTypedArray()

        // A fresh overlay is inflated on each open, so no state is carried over from an earlier
        // viewer.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_topics_gallery, null)
        val caption = view.findViewById<TextView>(R.id.captionTextView)
        val imageCount = view.findViewById<TextView>(R.id.imageCountTextView)
        val previousBtn = view.findViewById<AppCompatButton>(R.id.previousButton)
        val nextBtn = view.findViewById<AppCompatButton>(R.id.nextButton)
        val backBtn = view.findViewById<ImageView>(R.id.backImageView)

        // Grey marks a button with nowhere to go: previous on the first image, next on the last.
        // Example: a gallery of 4 opened at index 3 shows previous white and next grey.
        if(imageIndex == 0)
            previousBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGray))
        else
            previousBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        if (gallery != null && imageIndex == (gallery.size - 1))
            nextBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGray))
        else
            nextBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        // Same one-based counter as updateView. Example: index 0 of 4 shows "1" and "4".
        imageCount.text = getString(R.string.page_count, (imageIndex + 1).toString(), gallery?.size.toString())
        caption.text = gallery?.get(imageIndex)?.caption

        backBtn.setOnClickListener {
            viewer.dismiss()
        }

        nextBtn.setOnClickListener {
            viewer.next()
        }

        previousBtn.setOnClickListener {
            viewer.previous()
        }

        // The viewer loads each URL with the Banner strategy. Its change listener repeats the
        // caption, button colours and counter logic for every swipe or button press, and writes
        // the new position to the gallery view model.
        viewer = StfalconImageViewer.Builder<String>(
            context,
            urls
        ) { imageView, image ->
            imageView.load(
                image,
                ImagePresentationStrategy.Banner,
                false
            )
        }
            .withOverlayView(view)
            .withImageChangeListener { pos ->
                val image = gallery?.get(pos)
                topicsGalleryViewModel.currentlySelectedImageIndex.value = pos
                caption.text = image?.caption

                if(pos == 0) {
                    previousBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGray))
                } else {
                    previousBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }

                if (gallery != null && pos == (gallery.size - 1)) {
                    nextBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGray))
                } else {
                    nextBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }

                imageCount.text = getString(R.string.page_count, (pos + 1).toString(), gallery?.size.toString())
            }
            .withStartPosition(imageIndex)
            .show()

    }

    /**
     * isFavourited comes from the latest bookmarks emission and picks add or remove. Guests are
     * sent to the guest call-to-action screen instead of bookmarking.
     */
    private fun handleToolbarSelection(itemId: Int, isFavourited: Boolean = false) {
        when (itemId) {
            R.id.bookmark -> {
                if (mainViewModel.isGuestUser().value == true) {
                    findNavController().navigate(R.id.action_to_guestCTAFragment)
                } else {
                    // Hidden again by the bookmarkingState observer once the request reports a
                    // result.
                    mainViewModel.showProgressDialog()
                    // Action
                    if (isFavourited) {
                        feedsContentViewModel.removeBookmarkItem(viewModel.topicId) {
                            // Flips the icon as soon as the request calls back, before the
                            // bookmarks list refreshes.
                            handleBookmarkingImmediately(isFavourited)
                        }
                    } else {
                        feedsContentViewModel.addBookmarkItem(viewModel.topicId) {
                            handleBookmarkingImmediately(isFavourited)
                        }

                        // Analytics
                        analyticsViewModel.logAddBookmark(
                            AppAnalyticsEvent.ItemDetails.Article(viewModel.topicId, viewModel.contentTitle),
                            contentType
                        )
                    }
                }
            }
            R.id.share -> {
                val urlToShare = viewModel.prepareShareTopicLink()
                showLinkSharingDialog(urlToShare)

                // Analytics
                analyticsViewModel.logShareItem(
                    AppAnalyticsEvent.ItemDetails.Article(viewModel.topicId, viewModel.contentTitle),
                    contentType
                )
            }
            R.id.shareFacebook ->  {
                // The Facebook dialog opens only when it can show link content, yet the share is
                // logged either way.
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    val linkContent = viewModel.getFacebookShareLinkContent()
                    shareDialog.show(linkContent)
                }

                // Analytics
                analyticsViewModel.logShareItem(
                    AppAnalyticsEvent.ItemDetails.Article(viewModel.topicId, viewModel.contentTitle),
                    contentType
                )
            }
        }
    }

    private fun handleBookmarkingImmediately(isPreviouslyFavourited: Boolean) {
        // Shows the state after the toggle: a topic that was bookmarked gets the empty icon, and
        // one that was not gets the filled one.
        val bookmarkIconResId = if (isPreviouslyFavourited) R.drawable.ic_favourite else R.drawable.ic_favourited
        toolbar?.menu?.getItem(0)?.icon = ResourcesCompat.getDrawable(resources, bookmarkIconResId, resources.newTheme())
    }

    private fun showLinkSharingDialog(sharedUrl: String) {
        val intent = Intent(Intent.ACTION_SEND)
        var toShare = sharedUrl
        // With a title the shared text is the two_strings format of title and URL; without one it
        // is the URL alone.
        if (viewModel.contentTitle != null) {
            toShare = getString(R.string.two_strings, viewModel.contentTitle, sharedUrl)
        }
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TEXT, toShare)
        // The chooser lets the user pick the target app; its title is empty.
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Runs only for topics flagged for age verification. Signed-in non-guest users skip the dialog
     * once a stored confirmation exists for them and this topic. Guests, or users with no current
     * user, always see it, because saveArticleInDB stores nothing for them.
     */
    internal fun setupAgeVerification(topicDetails: Topic) {
        if (topicDetails.ageVerification == true) {
            if (mainViewModel.currentUser != null && mainViewModel.isGuestUser().value == false) {
                if (!loadArticleFromDB(topicDetails.id)) {
                    showAgeVerification(topicDetails.id)
                }
            } else {
                showAgeVerification(topicDetails.id)
            }
        }
    }

    private fun showAgeVerification(feedsItemId: Int){
        // The theme value is passed to Dialog as it stands.
        val dialog = Dialog(requireActivity(), -1)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.fragment_age_verification)
        // Cancelling, for example with the back key, leaves the topic, the same as answering no.
        dialog.setOnCancelListener { findNavController().popBackStack() }

        dialog.findViewById<Button>(R.id.yesBtn).setOnClickListener {

            analyticsViewModel.logAgeVerificationEvent(feedsItemId, "Yes", AppAnalyticsEvent.ContentType.Article())

            // Stores the confirmation so later visits pass through loadArticleFromDB without the
            // dialog.
            saveArticleInDB(feedsItemId)
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.noBtn).setOnClickListener{

            analyticsViewModel.logAgeVerificationEvent(feedsItemId, "No", AppAnalyticsEvent.ContentType.Article())

            // Navigation starts first and the dialog is dismissed 200 ms later on the main thread,
            // so it stays over the screen while the pop begins.
            findNavController().popBackStack()
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 200)
        }

        dialog.show()
    }

    private fun saveArticleInDB(feedsItemId: Int) {
        // Same signed-in, non-guest condition as setupAgeVerification; for anyone else nothing is
        // stored.
        if (mainViewModel.currentUser != null && mainViewModel.isGuestUser().value == false) {
            val date: Date = Calendar.getInstance().time
            // The pattern's 'Z' is a literal character, so the text carries no real zone offset.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("ms"))
            val formattedDate: String = dateFormat.format(date)

            val db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                // Each row links a user uid, an empty string when none, to an article id and the
                // time of confirmation.
                put("USER_ID_COLUMN", services.userService.currentUser?.uid ?: "")
                put("ARTICLE_ID_COLUMN", feedsItemId)
                put("DATE_COLUMN", formattedDate)
            }

            // Insert the new row
            db?.insert("AGE_RESTRICTION_TABLE", null, values)
        }
    }

    /**
     * Returns true only when the current user has a stored confirmation for contentId. Any
     * exception while reading yields false, so the dialog is shown.
     */
    private fun loadArticleFromDB(contentId: Int): Boolean {
        try {

            val db = dbHelper.readableDatabase

            // Define a projection that specifies which columns from the database
            // you will actually use after this query.
            val projection = arrayOf(
                BaseColumns._ID,
                "USER_ID_COLUMN",
                "ARTICLE_ID_COLUMN",
                "DATE_COLUMN"
            )

            // Filter results by article id
            val selection = "ARTICLE_ID_COLUMN = ?"
            // Bound as a query argument, so the id is never spliced into the SQL text.
            val selectionArgs = arrayOf(contentId.toString())

            val cursor = db.query(
                "AGE_RESTRICTION_TABLE",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null
            )

            // User id -> article id
            val itemsMap = HashMap<String, String>()
            // Builds a map from user id to article id; several rows for the same user collapse
            // into one entry, the last read winning.
            while (cursor.moveToNext()) {
                val itemID = cursor.getString(cursor.getColumnIndexOrThrow("ARTICLE_ID_COLUMN"))
                val userID= cursor.getString(cursor.getColumnIndexOrThrow("USER_ID_COLUMN"))
                // A null user or article column throws here, and the catch below turns it into
                // false.
                itemsMap[userID!!] = itemID!!
            }
            cursor.close()
            if (!itemsMap.isNullOrEmpty()) {
                // Look for the current user's entry
                for (item in itemsMap) {
                    // Every row was selected by this article id, so the comparison holds whenever
                    // the current user's uid has an entry.
                    if (item.key == services.userService.currentUser?.uid) {
                        return contentId.toString() == item.value
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        // Reached when there are no rows or none belong to the current user.
        return false
    }

}
