/*
 * Shows one video's details screen: a Dailymotion player on top, the HTML body in a WebView below,
 * and toolbar actions to bookmark, share and share to Facebook. The view model loads the video,
 * and bindModels starts the player and fills the WebView, whether the data was already fetched
 * when the view was created or arrives through the observer added in onResume. LiveData observers
 * for the video, bookmarks and bookmarking state are added in onResume and removed in onPause. The
 * player lives in the companion object, so onResume reattaches it to this fragment's container and
 * onDestroy destroys it.
 */
package com.ixderia.fm988.ui.feeds.videos.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.dailymotion.player.android.sdk.PlayerView
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentVideoDetailsBinding
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.feeds.videos.details.fullscreen.CustomDMFullScreenVideoActivity
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.VideoUtils
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.handleResponseFailure
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.setHeightOrWrapContent

class VideoDetailsFragment : Fragment() {

    private var _binding: FragmentVideoDetailsBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    val binding: FragmentVideoDetailsBinding get() = _binding!!

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped, so the bookmarking state and feedback params are shared with other
     * fragments of the same activity.
     */
    private val feedsContentViewModel: FeedsContentViewModel by activityViewModels { FeedsContentViewModel.Factory(services) }
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Lazy because requireContext() is only valid once the fragment is attached, not when it is
     * constructed.
     */
    internal val iconGame: IconGameUtils by lazy { IconGameUtils(
        requireContext(),
        childFragmentManager,
        true,
        true
    ) }

    internal val contentType = AppAnalyticsEvent.ContentType.Video()
    internal val triggerType = AppAnalyticsEvent.MediaTriggerType.FullPlayerButton()

    /**
     * Holds 0 until onCreate reads it from the navigation arguments.
     */
    private var videoId: Int = 0
    /**
     * Set by the player's play, pause and end callbacks, and read in onStop to decide whether
     * progress checking must be stopped.
     */
    private var isVideoPlaying = false

    /**
     * A WebViewClient with no overrides keeps links tapped in the body inside the WebView instead
     * of handing them to another app.
     */
    private val webViewClient = object : WebViewClient() { }

    private var toolbar: Toolbar? = null
    private lateinit var shareDialog: ShareDialog
    private lateinit var callbackManager: CallbackManager

    // feedback dialog
    var listener: FeedbackDialogListener? = null

    companion object {
        /**
         * Static, so one player outlives a single fragment instance; bindModels creates it only
         * while it is null, and destroyDmPlayer clears it.
         */
        var dmPlayer: PlayerView? = null
    }

    private var dmPlayerParams: ViewGroup.LayoutParams? = null

    internal lateinit var viewModel: VideoDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement FeedbackDialogListener, the cast throws, the exception is
        // dropped and listener stays null, so no feedback dialogs appear.
        try {
            listener = context as FeedbackDialogListener
        } catch (e: Exception) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws when the fragment is created without navigation arguments.
        videoId = VideoDetailsFragmentArgs.fromBundle(arguments!!).videoId
        // The factory gives the view model this videoId, and the provider scope keeps that view
        // model across configuration changes of this fragment.
        viewModel = ViewModelProvider(this, VideoDetailsViewModel.ViewModelFactory(services, videoId)).get(VideoDetailsViewModel::class.java)

        // share related variables
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentVideoDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = binding.toolbarLayout.toolbar
        // Until the bookmarks observer in onResume replaces this listener, the bookmark action is
        // treated as not favourited (the default false).
        toolbar?.setupWithNavController(findNavController())
        toolbar?.inflateMenu(R.menu.feed_details_menu)

        toolbar?.setOnMenuItemClickListener { item ->
            handleToolbarSelection(item.itemId)
            false
        }

        // Sizes the player container from a ratio-based height so it has room before the player is
        // attached.
        binding.videoContainer.setHeightOrWrapContent(getHeightByRatio())

        // retry data loading callback
        binding.dataLoadingPlaceholder.onRetry { viewModel.videoDetails.retry() }

        // to cover already fetched data
        viewModel.videoDetails.result.value.let { dailyMotionVideosResult ->
            if(dailyMotionVideosResult is Result.Success) {
                // bind fetched models
                bindModels(dailyMotionVideosResult.data)
            }
        }

        // Each emission asks for the icon placed on "home_videos" for this video id; a null answer
        // removes any icon shown earlier.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("home_videos", true, videoId.toString()) { floatingIcon ->
                floatingIcon?.let { iconGame.setUpIconGame(binding.clVideoDetails, it) } ?: iconGame.removeIcon(binding.clVideoDetails)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        feedsContentViewModel.feedbackDialogParams = null

        // Registered in onResume with the fragment as owner and removed in onPause, so repeated
        // resumes do not stack observers; updateViews calls bindModels only with loaded data.
        viewModel.videoDetails.result.observe(this) {
            binding.dataLoadingPlaceholder.updateViews(it) { video -> bindModels(video) }
        }

        // observe user bookmarks
        mainViewModel.bookmarks.observe(this) { result ->

            if(result is Result.Success) {

                // For example, with bookmarks whose item ids are 3 and 7 and a videoId of 7, one
                // entry matches and the video counts as favourited.
                val filteredBookmarks = result.data.filter { bookmark -> bookmark.item?.id == viewModel.videoId }

                // if there's bookmarked item, this video is already bookmarked
                val isFavourited = filteredBookmarks.isNotEmpty()

                // The listener is rebuilt on every bookmark update so a tap passes the current
                // favourited state to handleToolbarSelection.
                toolbar?.setOnMenuItemClickListener { item ->
                    handleToolbarSelection(item.itemId, isFavourited)
                    false
                }

                // The bookmark action is taken as the menu's first item (index 0); the same index
                // is used in handleBookmarkingImmediately.
                val bookmarkMenuItem = toolbar?.menu?.getItem(0)
                if (isFavourited) {
                    bookmarkMenuItem?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_favourited, resources.newTheme()))
                } else {
                    bookmarkMenuItem?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_favourite, resources.newTheme()))
                }
            } else if(result is Result.Failure) {
                handleResponseFailure(result)
            }
        }

        feedsContentViewModel.bookmarkingStateLiveData.observe(this) { state ->

            mainViewModel.hideProgressDialog()

            if (state is BookmarkingState.BookmarkSuccess) {
                val params = FeedbackDialogParams(
                    feedbackType = FeedbackType.SaveBookmark,
                )
                listener?.showFeedbackDialog(params)

                // Clearing the value stops LiveData from replaying this state, and showing the
                // dialog again, when an observer is added on the next resume.
                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (state is BookmarkingState.UnbookmarkSuccess) {
                val params = FeedbackDialogParams(
                    feedbackType = FeedbackType.RemoveBookmark,
                )
                listener?.showFeedbackDialog(params)

                feedsContentViewModel.bookmarkingStateLiveData.value = null
            } else if (state is BookmarkingState.Failed) {
                handleResponseFailure(state.failureResponse)

                feedsContentViewModel.bookmarkingStateLiveData.value = null
            }
        }

        // Re-attach the existing player after a 100ms delay
        if (dmPlayer != null) {
            // The player is moved 100 ms after resume; any exception during the move is only
            // printed, so the screen stays up without a player.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // ensure that the player isn't attached to another container
                    VideoUtils.detachPlayer(dmPlayer)

                    // attach the player to this fragment's container
                    VideoUtils.attachPlayer(binding.videoContainer, dmPlayer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.videoDetails.result.removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onStop() {
        super.onStop()
        // Only stops progress checking when a play callback left it running.
        if (isVideoPlaying) {
            analyticsViewModel.stopProgressChecking()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        mainViewModel.showBottomNavigation()
        // Clears the shared player, so the next details screen builds a new one in bindModels.
        destroyDmPlayer()
    }

    /**
     * A null video binds nothing; the title is kept in the view model for the analytics and share
     * texts.
     */
    internal fun bindModels(data: Video?) {
        data?.let { video ->
            viewModel.contentTitle = video.title

            // Init the DailyMotion player if it's null
            if (dmPlayer == null) {
                activity?.let {
                    // Skipped when the player already exists; that player is then shown by the
                    // reattach step in onResume rather than here.
                    VideoUtils.initDailyMotionVideo(it, video.videoId, object : VideoUtils.DMListener {
                        override fun onSetupSuccess(player: PlayerView) {
                            dmPlayer = player
                            VideoUtils.attachPlayer(binding.videoContainer, dmPlayer)
                            dmPlayerParams = player.layoutParams
                            // Playback starts as soon as setup succeeds, with no user tap.
                            dmPlayer?.play()
                        }
                        override fun onSetupFailed() {
                            try {
                                // requireContext() throws IllegalStateException if the fragment
                                // has been detached by the time setup fails; the toast is then
                                // skipped.
                                Toast.makeText(requireContext(), getString(R.string.error_no_video), Toast.LENGTH_SHORT).show()
                            } catch (exception: IllegalStateException) { }
                        }
                        override fun onFullscreenRequested() {
                            val intent = Intent(requireContext(), CustomDMFullScreenVideoActivity::class.java)
                            startActivity(intent)
                        }
                        override fun onExitFullscreen() {
                            // The player leaves its container when fullscreen ends; onResume puts
                            // it back when this fragment resumes.
                            VideoUtils.detachPlayer(dmPlayer)
                        }
                        override fun onVideoPlay() {
                            isVideoPlaying = true
                            analyticsViewModel.startProgressChecking()
                        }
                        override fun onVideoPause() {
                            isVideoPlaying = false
                            analyticsViewModel.stopProgressChecking()
                        }
                        override fun onVideoEnd() {
                            isVideoPlaying = false
                            analyticsViewModel.stopProgressChecking()
                        }
                        override fun onVideoStart() { }
                        override fun onVideoPlaying() { }
                        override fun onPlayerStart() { }
                    })
                }
            }

            // content related views
            binding.bodyWebView.webViewClient = webViewClient
            binding.bodyWebView.settings.javaScriptEnabled = true
            // A null body becomes an empty page; base64 lets loadData take the HTML without
            // escaping characters in the markup.
            val data = Base64.encodeToString((video.body ?: "").toByteArray(), Base64.DEFAULT)
            binding.bodyWebView.loadData(data, "text/html; charset=utf-8", "base64")
        }
    }

    /***
     * Functional logics on the items from this screen's toolbar
     */
    private fun handleToolbarSelection(itemId: Int, isFavourited: Boolean = false) {
        when (itemId) {
            R.id.bookmark -> {
                // Guests are sent to the sign-up prompt instead of bookmarking.
                if(mainViewModel.isGuestUser().value == true) {
                    findNavController().navigate(R.id.action_to_guestCTAFragment)
                } else {
                    // Show progress dialog while bookmarking is in process
                    mainViewModel.showProgressDialog()
                    // For example, with isFavourited true the item is removed, and the callback
                    // switches the icon to ic_favourite; adding does the opposite and is the only
                    // path that logs analytics.
                    if (isFavourited) {
                        feedsContentViewModel.removeBookmarkItem(viewModel.videoId) {
                            handleBookmarkingImmediately(isFavourited)
                        }
                    } else {
                        feedsContentViewModel.addBookmarkItem(viewModel.videoId) {
                            handleBookmarkingImmediately(isFavourited)
                        }

                        // Log add item content analytics
                        analyticsViewModel.logAddBookmark(AppAnalyticsEvent.ItemDetails.Video(viewModel.videoId, viewModel.contentTitle), contentType)
                    }
                }
            }
            R.id.share -> {
                showSharingDialog(viewModel.prepareShareVideoLink())

                // Log share item content analytics
                analyticsViewModel.logShareItem(AppAnalyticsEvent.ItemDetails.Video(viewModel.videoId, viewModel.contentTitle), contentType)
            }
            R.id.shareFacebook -> {

                // The share is logged below even when the dialog cannot be shown.
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    val linkContent = viewModel.getFacebookShareLinkContent()
                    shareDialog.show(linkContent)
                }

                // Log share item content analytics
                analyticsViewModel.logShareItem(AppAnalyticsEvent.ItemDetails.Video(viewModel.videoId, viewModel.contentTitle), contentType)
            }
        }
    }

    /**
     * Update bookmark icon accordingly after click flow
     */
    private fun handleBookmarkingImmediately(isPreviouslyFavourited: Boolean) {
        val bookmarkMenuItem = toolbar?.menu?.getItem(0)
        // Flips the icon away from its previous state right after the request's callback, before
        // the bookmarks list is refreshed.
        if (!isPreviouslyFavourited) {
            bookmarkMenuItem?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_favourited, resources.newTheme()))
        } else {
            bookmarkMenuItem?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_favourite, resources.newTheme()))
        }
    }

    /**
     * A basic sharing option which allows sharing with other apps
     */
    private fun showSharingDialog(sharedUrl: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)

        // With a title, the text is the two_strings format of the title and the link; without one,
        // it is just the link.
        val shareBody = if (viewModel.contentTitle !=  null)
            getString(R.string.two_strings, viewModel.contentTitle, sharedUrl) else sharedUrl

        with(sharingIntent) {
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        // The chooser has an empty title, and the intent asks to open as a new document.
        startActivity(Intent.createChooser(sharingIntent, ""))
    }

    private fun destroyDmPlayer() {
        try {
            // Destroys the shared player and clears it; an exception from destroy() is printed and
            // leaves dmPlayer set.
            dmPlayer?.destroy()
            dmPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
