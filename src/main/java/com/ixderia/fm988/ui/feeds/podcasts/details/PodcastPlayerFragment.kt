/*
 * Runs the podcast player sheet: a collapsed mini bar and an expanded view with banner, episode
 * list, progress bar and an ad countdown that can appear when an episode is chosen. Button
 * handlers pass play, seek, bookmark and share actions to activity-scoped view models. Observers
 * registered in onResume and removed in onPause push playback state, position, metadata, bookmarks
 * and ad timer ticks back into the views. The episode list comes from a PodcastDetailsController
 * that calls back into onTrackClick, and a tap either resumes the current episode through the
 * banner play button or goes through playTrackAfterAd, which shows the ad layout when the podcast
 * has an ad slot.
 */
package com.ixderia.fm988.ui.feeds.podcasts.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentPodcastPlayerBinding
import com.ixderia.fm988.epoxy.feeds.podcasts.details.PodcastDetailsController
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.podcast.Episode
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.MetadataInfo
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.GuestCTAActivity
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.ui.feeds.BookmarkingState
import com.ixderia.fm988.ui.feeds.FeedsContentViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.handleResponseFailure
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.load
import com.ixderia.fm988.util.services

/**
 * Implementing PodcastDetailsController.Listener lets the episode list built by the controller
 * report taps through onTrackClick.
 */
class PodcastPlayerFragment : Fragment(), PodcastDetailsController.Listener {
    private var _binding: FragmentPodcastPlayerBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * All view models here are scoped to the hosting activity, so this fragment shares their state
     * with any other fragment of the same activity that asks for them.
     */
    private val podcastDetailsViewModel: PodcastDetailsViewModel by activityViewModels(factoryProducer = PodcastDetailsViewModelFactoryProvider)
    private val playerViewModel: PlayerViewModel by activityViewModels(factoryProducer = PlayerViewModelFactoryProvider)
    private val feedsContentViewModel: FeedsContentViewModel by activityViewModels(factoryProducer = FeedsContentViewModelFactoryProvider)
    private val mainViewModel: MainViewModel by activityViewModels(factoryProducer = MainViewModelFactoryProvider)
    private val stationContentViewModel: StationContentViewModel by activityViewModels(factoryProducer = PodcastPlayerStationContentFactory)

    /**
     * Created in onCreate, before onViewCreated, so setupPlayer can attach it to the recycler
     * view.
     */
    private lateinit var controller: PodcastDetailsController

    /**
     * Starts at 1 and falls back to 1 when metadata has no duration, so the percentage in
     * observeMediaPosition has a non-zero divisor before real metadata arrives.
     */
    private var duration = 1L

    /**
     * Set by setAdBanner from the current podcast's ad slots and read by playTrackAfterAd to
     * decide between the ad countdown and direct playback.
     */
    private var isAdAvailable = false
    /**
     * Last buffering flag from observePlayerState, kept so that updatePlayerViews can restore the
     * spinner or play button after an ad finishes.
     */
    private var isBuffering = false

    /**
     * Filled in onAttach when the host implements FeedbackDialogListener; it stays null otherwise,
     * and the bookmark feedback dialogs are then skipped through the safe calls.
     */
    var listener: FeedbackDialogListener? = null

    private val analyticsViewModel : AnalyticsViewModel by activityViewModels(factoryProducer = AnalyticsViewModelFactoryProvider)
    /**
     * The same Podcast content type is passed to every analytics event this fragment logs.
     */
    private val contentType = AppAnalyticsEvent.ContentType.Podcast()
    /**
     * Shared across all instances and kept after the fragment is destroyed. onTrackClick writes
     * these values, another podcast resets podcastIndex, and the banner play handler reads it.
     */
    companion object {
        var podcastUri: String = ""
        var podcastIndex: Int = 0
        // Written by the banner play, forward and rewind handlers with the position estimated from
        // the media session state at the moment of the tap.
        var playbackProgress: Long = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = PodcastDetailsController(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a FeedbackDialogListener makes this cast throw, and the catch
            // leaves listener unchanged instead of failing the attach.
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
            // We swallow the exception
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPodcastPlayerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mini bar play button: it logs the play event first, then either sends guests to the
        // sign-up screen or toggles playback.
        binding.topBarPlayImageView.setOnClickListener {
            // Analytics - Show logic that play by clicking on mini player play bar
            analyticsViewModel.logPlayingMedia(
                AppAnalyticsEvent.ItemDetails.Podcast(
                    podcastDetailsViewModel.podcastId,
                    podcastDetailsViewModel.contentTitle
                ),
                contentType,
                AppAnalyticsEvent.MediaTriggerType.MiniPlayerButton(),
            )
            // A null guest value counts as not a guest, so playback proceeds.
            if (mainViewModel.isGuestUser().value == true) {
                startActivity(Intent(requireContext(), GuestCTAActivity::class.java))
            } else {
                playerViewModel.togglePlaylistPlayback()
            }
        }

        binding.playerTopBar.setOnClickListener {
            // Only a collapsed player is expanded here, so tapping the bar of an already expanded
            // player neither collapses it nor logs a view.
            if (playerViewModel.isPlayerExpanded.value != true) {
                playerViewModel.togglePlayerExpansion()

                // Analytics - Shows logic viewing podcast by clicking on mini player bar
                analyticsViewModel.logViewItem(
                    AppAnalyticsEvent.ItemDetails.Podcast(
                        podcastDetailsViewModel.podcastId,
                        podcastDetailsViewModel.contentTitle
                    ),
                    contentType
                )
            }
        }

        binding.upContainer.setOnClickListener {
            // The view event is checked after the toggle, so it is logged only when the player now
            // reads as expanded, not when this tap collapses it.
            playerViewModel.togglePlayerExpansion()
            if (playerViewModel.isPlayerExpanded.value == true) {
                // Analytics - Show the logic to view the podcast by clicking up
                analyticsViewModel.logViewItem(
                    AppAnalyticsEvent.ItemDetails.Podcast(
                        podcastDetailsViewModel.podcastId,
                        podcastDetailsViewModel.contentTitle
                    ),
                    contentType
                )
            }
        }

        binding.topBarBookmarkImageView.setOnClickListener {
            onBookmark()
        }

        binding.topBarShareImageView.setOnClickListener {
            onShare()
        }

        binding.bannerPlayImageView.setOnClickListener {
            // The session state stores a position taken at lastPositionUpdateTime. While playing,
            // the time since then, scaled by playbackSpeed, is added to estimate the position now.
            // Example: position 60000, update 2000 earlier, speed 1.0 gives 62000. When not
            // playing the stored position is used as is, and with no state the value stays 0.
            val playbackState = (services.playerManager.mediaSessionConnection.playbackState.value)
            var currentMultipliedPosition = 0L
            playbackState?.let {
                currentMultipliedPosition = if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDelta = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    (it.position + (timeDelta * it.playbackSpeed)).toLong()
                } else {
                    it.position
                }
            }
            playbackProgress = currentMultipliedPosition
            // Analytics - Show the logic that the user has started playing in an expanded manner
            analyticsViewModel.logPlayingMedia(
                AppAnalyticsEvent.ItemDetails.Podcast(
                    podcastDetailsViewModel.podcastId,
                    podcastDetailsViewModel.contentTitle
                ),
                contentType,
                AppAnalyticsEvent.MediaTriggerType.FullPlayerButton(),
            )
            if (mainViewModel.isGuestUser().value == true) {
                startActivity(Intent(requireContext(), GuestCTAActivity::class.java))
            } else {
                // A stopped player is restarted from the playlist id in the current content
                // bundle; without that key nothing is started and progress checking does not
                // begin.
                if (playerViewModel.isPlayerStopped()) {

                    playerViewModel.currentlyPlayingContentType.value?.takeIf { it.containsKey("KEY_PLAYLIST_ID") }?.getLong("KEY_PLAYLIST_ID")
                        ?.toInt()?.let { playlistId ->

                            // Analytics - Show log to start progress checker after user has started play
                            analyticsViewModel.startProgressChecking()

                        // Index 0 starts the playlist at its default track; any other index, set
                        // by onTrackClick or reset by observeCurrentPodcast, starts there and also
                        // selects that track.
                        if (podcastIndex == 0) {
                            playerViewModel.startPodcast(playlistId)
                        } else {
                            playerViewModel.startPodcast(playlistId, podcastIndex)
                            playerViewModel.playTrack(podcastIndex)
                        }
                    }
                } else if (playerViewModel.isPlayerPaused()) {

                    // Analytics - Show log to start progress checker after user has started play
                    analyticsViewModel.startProgressChecking()

                    // if player is paused, resume playback
                    playerViewModel.play()
                } else {
                    // Neither stopped nor paused, which covers playing and buffering, so the
                    // toggle pauses.
                    playerViewModel.togglePlaylistPlayback()
                }
            }
        }
        binding.forwardImageView.setOnClickListener {
            // Uses the same position estimate as the banner play handler, then adds 30000.
            // Example: 62000 becomes 92000 in playbackProgress. The seek itself is left to
            // seekForward, which receives none of these values.
            val playbackState = (services.playerManager.mediaSessionConnection.playbackState.value)
            var currentMultipliedPosition: Long?
            var currentForwardMultipliedPosition: Long? = null
            playbackState?.let {
                currentMultipliedPosition = if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDelta = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    (it.position + (timeDelta * it.playbackSpeed)).toLong()
                } else {
                    it.position
                }
                currentForwardMultipliedPosition = currentMultipliedPosition?.plus(30000)
            }
              playbackProgress = currentForwardMultipliedPosition ?: 0

                playerViewModel.seekForward()
        }
        binding.rewindImageView.setOnClickListener {
            // Same estimate minus 30000, clamped at 0. Example: 20000 becomes 0 and 62000 becomes
            // 32000. With no session state the stored progress is 0.
            val playbackState = (services.playerManager.mediaSessionConnection.playbackState.value)
            var currentMultipliedPosition: Long?
            var currentRewindMultipliedPosition: Long? = null
            playbackState?.let {
                currentMultipliedPosition = if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDelta = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    (it.position + (timeDelta * it.playbackSpeed)).toLong()
                } else {
                    it.position
                }
                currentRewindMultipliedPosition = currentMultipliedPosition?.minus(30000)?.coerceAtLeast(0L)
            }
              playbackProgress = currentRewindMultipliedPosition ?: 0

            playerViewModel.seekBackward()
        }


        // Returning true consumes every touch, so the seek bar only displays progress set by
        // observeMediaPosition and cannot be dragged.
        binding.progressContainer.seekBar.setOnTouchListener { v, event -> true }

        setupPlayer()

        binding.miniPlayerTitleTextView.isSelected = true
    }

    /**
     * Observers are bound to the fragment rather than its view lifecycle and are added on every
     * resume. The matching removal in onPause keeps a resume from leaving a second copy of each
     * observer active.
     */
    override fun onResume() {
        super.onResume()
        observeGuestMode()
        observeMediaPosition()
        observePlaylistMetadata()
        observeCurrentPodcast()
        observeBookmarks()
        observePlayerSlideOffset()
        observePlayerState()
        observeAdsTimer()
        observeTrack()
        observerTrackChange()
        observeBookmarkProgress()
    }

    override fun onPause() {
        super.onPause()
        // Every observer added in onResume is removed here to pair with it.
        mainViewModel.isGuestUser().removeObservers(this)
        playerViewModel.mediaPosition.removeObservers(this)
        stationContentViewModel.playlistMetadata.removeObservers(this)
        playerViewModel.currentPodcast.removeObservers(this)
        mainViewModel.bookmarks.removeObservers(this)
        playerViewModel.playerSlideOffset.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
        playerViewModel.adCountDownTimer.removeObservers(this)
        playerViewModel.currentTrack.removeObservers(this)
        playerViewModel.trackChange.removeObservers(this)
        feedsContentViewModel.bookmarkingStateLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyAdViews()
        _binding = null
    }

    /**
     * Keeps the list's highlighted episode in step with the player's current track.
     */
    private fun observeTrack() = playerViewModel.currentTrack.observe(this, Observer { pos ->
        controller.setTrack(pos)
    })

    private fun observerTrackChange() = playerViewModel.trackChange.observe(this, Observer { pos ->
        if (pos != playerViewModel.currentTrack.value) {
            playTrackAfterAd(pos)
        }
    })

    private fun observeGuestMode() {
        mainViewModel.isGuestUser().observe(this, {
            updateViews()
        })
    }

    private fun observeMediaPosition() {
        playerViewModel.mediaPosition.observe(this, {
            // A progressMax of 0 means no ad countdown is running; playTrackAfterAd sets it to
            // 5000 and updatePlayerViews resets it, so episode progress is not drawn over the ad.
            // Example: position 30000 with duration 120000 gives 25 on the 0–100 bar.
            if (binding.adProgressBar.progressMax == 0f) {
                binding.progressContainer.progressTextView.text =
                    MetadataInfo.timestampToMSS(requireContext(), it)
                if (duration != 0L) {
                    binding.progressContainer.seekBar.progress =
                        ((it.toFloat() / duration.toFloat()) * 100).toInt()
                }
            }
        })
    }

    private fun observePlaylistMetadata() {
        stationContentViewModel.playlistMetadata.observe(this, Observer {
            // New metadata means a new item, so position polling is switched on and the elapsed
            // label is reset to zero before the total time is shown.
            playerViewModel.updatePosition = true
            playerViewModel.checkPlaybackPosition()
            binding.progressContainer.progressTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), 0L)

            duration = it.duration ?: 1L

            binding.progressContainer.totalTimeTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), duration)

            if (binding.miniPlayerSubtitleTextView.text != it.artist) {
                binding.miniPlayerSubtitleTextView.text = it.artist
            }

            // While the ad layout is visible the player views are left alone; the ad timer
            // observer restores them when the countdown reaches 0.
            if (binding.adLayout.visibility == View.VISIBLE) {
                return@Observer
            } else {
                updatePlayerViews()
            }
        })
    }

    private fun observeBookmarkProgress() {
        feedsContentViewModel.bookmarkingStateLiveData.observe(this, { bookmarkingState ->
            mainViewModel.hideProgressDialog()
            when (bookmarkingState) {
                is BookmarkingState.BookmarkSuccess -> {
                    listener?.showFeedbackDialog(
                        FeedbackDialogParams(
                            feedbackType = FeedbackType.SaveBookmark
                        )
                    )
                    // Resetting to null after handling stops LiveData from replaying the same
                    // result, and its dialog, to the observer added on the next resume.
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                is BookmarkingState.UnbookmarkSuccess -> {
                    listener?.showFeedbackDialog(
                        FeedbackDialogParams(
                            feedbackType = FeedbackType.RemoveBookmark
                        )
                    )
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                is BookmarkingState.Failed -> {
                    // Failure feedback is delegated to handleResponseFailure, and the state is
                    // reset in the same way as for success.
                    handleResponseFailure(bookmarkingState.failureResponse)
                    feedsContentViewModel.bookmarkingStateLiveData.value = null
                }
                null -> Unit
            }
        })
    }

    /**
     * Switches the sheet from the ad layout back to the normal player: a progress max of 0
     * re-enables position updates, seek buttons and banner return, and the stored buffering flag
     * picks spinner or play button. It ends by rebuilding the episode list models.
     */
    private fun updatePlayerViews() {
        binding.adProgressBar.progressMax = 0.0f
        binding.grayTint.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTransparentBlack
            )
        )

        showBannerBuffering(isBuffering)

        binding.forwardImageView.visibility = View.VISIBLE
        binding.rewindImageView.visibility = View.VISIBLE
        binding.adWrapperLayout.visibility = View.GONE
        binding.adLayout.visibility = View.GONE
        binding.bannerImageView.visibility = View.VISIBLE

        // The banner is reloaded from the current podcast because playTrackAfterAd set the banner
        // view to INVISIBLE during the ad.
        playerViewModel.currentPodcast.value?.let {
            binding.bannerImageView.load(
                it.images?.banner?.imageSet?.imageUrlForTargetSize(dipToPixels(205)),
                ImagePresentationStrategy.Banner,
                false,
            )
        }

        controller.requestModelBuild()
    }

    private fun observeAdsTimer() {
        playerViewModel.adCountDownTimer.observe(this, {
            // Each non-zero tick fills the bar by the time already elapsed out of progressMax, and
            // the label shows remaining time rounded up to whole units by integer division.
            // Example: 3200 left with a max of 5000 gives progress 1800 and label 4. A value of 0
            // ends the countdown and restores the player views.
            if (it != 0L) {
                binding.adProgressBar.progress = (binding.adProgressBar.progressMax - it)
                binding.adTimerTextView.text = ((it + 1000) / 1000).toString()
            } else {
                binding.adLayout.visibility = View.GONE
                binding.adProgressBar.progress = 0f
                binding.adProgressBar.progressMax = 0f
                updatePlayerViews()
            }
        })
    }

    private fun observePlayerState() {
        playerViewModel.playbackState.observe(this, {
            // Play and pause icons are not changed while the ad layout is showing.
            if (binding.adLayout.visibility != View.VISIBLE) {
                // A paused state matches this first condition, so it shows play icons and stops
                // position polling; in practice the second branch handles buffering and playing.
                if (it.state == PlaybackStateCompat.STATE_STOPPED ||
                    it.state == PlaybackStateCompat.STATE_NONE || it.state == PlaybackStateCompat.STATE_PAUSED ||
                    it.state == PlaybackStateCompat.STATE_ERROR
                ) {
                    controller.setIsPlaying(false)
                    playerViewModel.stopCheckingForPosition()
                    binding.topBarPlayImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_list_play_btn
                        )
                    )
                    binding.bannerPlayImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_video_play_btn
                        )
                    )

                } else if (it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
                ) {
                    // Position polling is turned on here and turned off in the first branch, so
                    // the progress bar only advances while playing or buffering.
                    controller.setIsPlaying(true)
                    playerViewModel.updatePosition = true
                    playerViewModel.checkPlaybackPosition()
                    binding.topBarPlayImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_list_pause_btn
                        )
                    )
                    binding.bannerPlayImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_video_pause_btn
                        )
                    )
                }
            }
            // Updated even while an ad is showing, so updatePlayerViews uses the latest value when
            // the ad ends.
            isBuffering = it.state == PlaybackStateCompat.STATE_BUFFERING
            showBannerBuffering(
                isBuffering = isBuffering
            )
        })
    }

    private fun observePlayerSlideOffset() {
        playerViewModel.playerSlideOffset.observe(this, {
            // The offset runs from collapsed at 0 to expanded at 1. Example: 0.5 turns the arrow
            // 90 degrees and fades mini bar items and top buttons to half. Bookmark and share are
            // enabled only when fully expanded, and the mini play button is shown only when fully
            // collapsed.
            binding.upImageView.rotation = it * 180f
            binding.topSeparator.root.alpha = 1.0f - it
            binding.miniPlayerTitleTextView.alpha = 1.0f - it
            binding.miniPlayerSubtitleTextView.alpha = 1.0f - it
            binding.topBarPlayImageView.alpha = 1.0f - it
            binding.topBarButtons.alpha = 1f * it
            binding.topBarBookmarkImageView.isEnabled = it == 1f
            binding.topBarShareImageView.isEnabled = it == 1f
            binding.topBarPlayImageView.visibility =
                if (it == 0f) View.VISIBLE else View.GONE
        })
    }

    private fun observeBookmarks() {
        mainViewModel.bookmarks.observe(this, {
            when (it) {
                is Result.Success -> {
                    podcastDetailsViewModel.bookmarks = it.data
                    updateViews()
                }
                is Result.Failure -> {
                    // On failure the list is emptied, so the icon shows not bookmarked; other
                    // results, such as loading, leave the icon as it is.
                    podcastDetailsViewModel.bookmarks = listOf()
                    updateViews()
                }
                else -> {}
            }
        })
    }

    private fun observeCurrentPodcast() {
        playerViewModel.currentPodcast.observe(this, { podcast ->
            podcast?.let {
                // Another podcast starts from its first episode, not at the index chosen in the
                // last one.
                if (it.id != podcastDetailsViewModel.podcastId) podcastIndex = 0
                podcastDetailsViewModel.podcastId = it.id
                podcastDetailsViewModel.contentTitle = it.title
                // Each podcast emission rebinds banner, title and list, rebuilds the ad view from
                // its slots and refreshes the bookmark icon.
                bindModels(it)
                setAdBanner(it.adSlots)
                updateViews()
            }
        })
    }

    /**
     * Starts an episode at a list position. A stopped player is restarted at that position using
     * the podcast's own id. Otherwise the list marks the track as playing, and either an ad
     * countdown starts or the track plays at once, depending on isAdAvailable.
     */
    private fun playTrackAfterAd(position: Int) {
        if (playerViewModel.isPlayerStopped()) {
            playerViewModel.currentPodcast.value?.let {
                playerViewModel.startPodcast(it.id, position)
            }
        } else {
            controller.setTrack(position)
            controller.setIsPlaying(true)
            if (isAdAvailable) {
                // In the ad branch the track is not played here; the position goes to
                // startAdTimer, and the views switch to the ad layout with a blank total time,
                // zeroed progress and a countdown bar whose max is 5000.
                playerViewModel.startAdTimer(position)

                binding.progressContainer.totalTimeTextView.text =
                    MetadataInfo.timestampToMSS(requireContext(), null)
                binding.progressContainer.progressTextView.text =
                    MetadataInfo.timestampToMSS(requireContext(), 0L)
                binding.progressContainer.seekBar.progress = 0
                binding.adProgressBar.progressMax = 5000f
                binding.grayTint.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    )
                )
                binding.bannerPlayImageView.visibility = View.GONE
                binding.bannerLoadingIndicator.visibility = View.GONE
                binding.forwardImageView.visibility = View.GONE
                binding.rewindImageView.visibility = View.GONE
                binding.adWrapperLayout.visibility = View.VISIBLE
                binding.adLayout.visibility = View.VISIBLE
                binding.bannerImageView.visibility = View.INVISIBLE
            } else {
                playerViewModel.playTrack(position)
            }
        }
    }

    /**
     * A null podcast leaves the banner, list and title unchanged.
     */
    private fun bindModels(podcast: Podcast?) {
        podcast?.let {
            binding.bannerImageView.load(
                it.images?.banner?.imageSet?.imageUrlForTargetSize(dipToPixels(205)),
                ImagePresentationStrategy.Banner,
                false
            )

            controller.setPodcast(podcast)
            binding.miniPlayerTitleTextView.text = podcast.title
        }
    }

    /**
     * Reads the bookmark list last stored by observeBookmarks, so the icon follows the current
     * podcast id.
     */
    private fun updateViews() {
        if (podcastDetailsViewModel.isBookmarked()) {
            binding.topBarBookmarkImageView.setImageResource(R.drawable.ic_favourited)
        } else {
            binding.topBarBookmarkImageView.setImageResource(R.drawable.ic_favourite)
        }
    }

    private fun setupPlayer() {
        binding.progressContainer.root.visibility = View.VISIBLE
        binding.forwardImageView.visibility = View.VISIBLE
        binding.rewindImageView.visibility = View.VISIBLE
        // A maximum of 100 matches the percentage that observeMediaPosition computes.
        binding.progressContainer.seekBar.max = 100
        binding.recyclerView.setControllerAndBuildModels(controller)
    }

    private fun setAdBanner(adSlots: List<AdSlot>?) {
        // Only the first slot is used. Any earlier ad view is removed first so repeated podcast
        // emissions do not stack ads. A podcast without slots plays its tracks with no countdown.
        isAdAvailable = false
        if (adSlots.isNullOrEmpty().not()) {
            val adUnit = adSlots?.first()
            destroyAdViews()
            isAdAvailable = true
            val adView = AdManagerAdView(requireContext())
            adView.adUnitId = adUnit?.adUnitId!!
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)

            val adRequest = AdManagerAdRequest.Builder().build()
            adView.loadAd(adRequest)

            adView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The ad view is added to the wrapper but stays hidden until playTrackAfterAd makes
            // adWrapperLayout visible.
            binding.adWrapperLayout.addView(adView)
        }
    }

    private fun destroyAdViews() {
        // Each ad view child is destroyed before all children are removed; other child views are
        // only removed. onDestroyView calls this before clearing the binding, which it needs.
        for (i in 0 until binding.adWrapperLayout.childCount) {
            (binding.adWrapperLayout.getChildAt(i) as? AdManagerAdView)?.destroy()
        }
        binding.adWrapperLayout.removeAllViews()
    }

    override fun onTrackClick(episode: Episode, index: Int) {
        // The episode and index are stored in the companion before the guest check, so the banner
        // play handler can use the index.
        podcastUri = episode.episodeUrl.toString()
        podcastIndex = index
        if (mainViewModel.isGuestUser().value == true) {
            startActivity(Intent(requireContext(), GuestCTAActivity::class.java))
        } else {
            val currentTrackDetails = stationContentViewModel.playlistMetadata.value
            val url = currentTrackDetails?.mediaUri
            // A tap on the episode already loaded in the session is routed through the banner play
            // button, which pauses, resumes or restarts it; any other episode goes through
            // playTrackAfterAd.
            if (episode.episodeUrl == url?.toString()) {
                controller.setTrack(index)
                binding.bannerPlayImageView.performClick()
            } else {
                playTrackAfterAd(index)
            }
        }
    }

    private fun onShare() {
        val podcastId = podcastDetailsViewModel.podcastId
        val podcastTitle = podcastDetailsViewModel.contentTitle
        // The link comes from the details view model; analytics are logged after the chooser is
        // started, using the id and title read before it.
        showSharingDialog(podcastDetailsViewModel.prepareSharePodcastLink())

        analyticsViewModel.logShareItem(
            AppAnalyticsEvent.ItemDetails.Podcast(podcastId, podcastTitle),
            contentType,
        )
    }

    private fun onBookmark() {
        // The state is captured before the request so that the callback can flip the icon from the
        // old value, without waiting for the bookmark list to refresh.
        val isPreviouslyFavourited = podcastDetailsViewModel.isBookmarked()
        val isGuestUser = mainViewModel.isGuestUser().value ?: false
        val podcastId = podcastDetailsViewModel.podcastId
        val podcastTitle = podcastDetailsViewModel.contentTitle
        when {
            isGuestUser -> {
                startActivity(Intent(requireContext(), GuestCTAActivity::class.java))
            }
            isPreviouslyFavourited -> {
                mainViewModel.showProgressDialog()
                feedsContentViewModel.removeBookmarkItem(podcastId) {
                    handleBookmarkingImmediately(isPreviouslyFavourited)
                }
            }
            else -> {
                // Only adding a bookmark logs an analytics event; removal does not.
                mainViewModel.showProgressDialog()
                feedsContentViewModel.addBookmarkItem(podcastId) {
                    handleBookmarkingImmediately(isPreviouslyFavourited)
                }
                // Analytics - show log for user has added bookmark
                analyticsViewModel.logAddBookmark(
                    AppAnalyticsEvent.ItemDetails.Podcast(podcastId, podcastTitle),
                    contentType,
                )
            }
        }
    }

    private fun showSharingDialog(sharedUrl: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            val shareMessage =
                if (podcastDetailsViewModel.contentTitle != null) {
                    getString(
                        R.string.two_strings,
                        podcastDetailsViewModel.contentTitle,
                        sharedUrl
                    )
                } else {
                    sharedUrl
                }

            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            putExtra(Intent.EXTRA_TEXT, shareMessage!!)
        }

        // The chooser gets an empty title string.
        val shareIntent = Intent.createChooser(sendIntent, "")
        startActivity(shareIntent)
    }

    /**
     * Shows the opposite of the old bookmark state at once; observeBookmarks later sets the icon
     * again from the refreshed list.
     */
    private fun handleBookmarkingImmediately(isPreviouslyFavourited: Boolean) {
        if (isPreviouslyFavourited) {
            binding.topBarBookmarkImageView.setImageResource(R.drawable.ic_favourite)
        } else {
            binding.topBarBookmarkImageView.setImageResource(R.drawable.ic_favourited)
        }
    }

    /**
     * The spinner and banner play button are shown in turn: exactly one of the two is visible
     * after each call.
     */
    private fun showBannerBuffering(isBuffering: Boolean) {
        if (isBuffering) {
            binding.bannerLoadingIndicator.visibility = View.VISIBLE
            binding.bannerPlayImageView.visibility = View.GONE
        } else {
            binding.bannerLoadingIndicator.visibility = View.GONE
            binding.bannerPlayImageView.visibility = View.VISIBLE
        }
    }
}
