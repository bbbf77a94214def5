/*
 * Drives the live radio player in its mini and expanded forms and lets the user switch between the
 * audio stream and a live video feed taken from the home content's live video event. Observers are
 * registered in onResume and removed in onPause, and they tie the fragment to three
 * activity-scoped view models: the player view model supplies playback state, slide offset and
 * video mode, and the station content view model supplies now-playing data, song history,
 * companion ads and the live video event. A video URL containing dailymotion.com plays through a
 * Dailymotion PlayerView held in the companion object, and any other URL plays in the WebView.
 * updateViews then swaps the banner, player, song list and live chat according to the switch. The
 * URL, body and id cached when the switch is turned on feed the full-screen launch and every later
 * dailymotion.com check.
 */
package com.ixderia.fm988.ui.player

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.animation.ObjectAnimator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dailymotion.player.android.sdk.PlayerView
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentLiveStreamPlayerBinding
import com.ixderia.fm988.epoxy.player.LiveStreamPlayerController
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.player.PresentationState
import com.ixderia.fm988.player.TrackInfo
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.services
import com.ixderia.fm988.ui.feeds.videos.details.fullscreen.CustomDMFullScreenVideoActivity
import com.ixderia.fm988.ui.player.chat.LiveChatFragment
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.VideoUtils
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.load
import com.ixderia.fm988.util.setHeightOrWrapContent
import com.tritondigital.ads.BannerView

/**
 * Implements LiveChatFragment.Listener so it can pass itself to LiveChatFragment.create; its only
 * callback, onShowGuestCTA, does nothing here.
 */
class LiveStreamPlayerFragment : Fragment(),  LiveChatFragment.Listener {

    private var _binding: FragmentLiveStreamPlayerBinding? = null
    /**
     * Valid only once onCreateView has set _binding; the delayed banner callbacks read _binding
     * with safe calls instead of going through this accessor.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes all three view models to the host activity, so their LiveData is
     * shared with other fragments there and survives this fragment being recreated.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels { PlayerViewModel.factory(services) }
    private val stationContentViewModel: StationContentViewModel by activityViewModels { StationContentViewModel.Factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }
    /**
     * Epoxy controller behind recyclerView; this fragment writes its nowPlaying, lastTenSongs and
     * presentationState.
     */
    private val playerController  = LiveStreamPlayerController()
    /**
     * Every crossfade started by the slide-offset observer is added here so onPause can cancel any
     * still running.
     */
    private var animators: MutableList<ObjectAnimator> = mutableListOf()
    /**
     * Set just before a full-screen activity is launched; the next onResume uses it to rebuild the
     * video player, and onVideoEnd uses it to defer updateViews until the fragment is visible
     * again.
     */
    private var isFullScreen = false  // Flag to track full-screen state
    private var isLiveChatEnabled = false

    private var dmPlayerParams: ViewGroup.LayoutParams?=null
    /**
     * Id passed to the last startDMLiveStream call; the homeContent observer restarts the
     * Dailymotion stream only when this is set and differs from the new event's id.
     */
    private var dmCurrentVideoId: String? = null
    /**
     * Marks a Dailymotion video that ended while full screen, so onResume can apply the deferred
     * updateViews.
     */
    private var isDmVideoEnded = false
    private val itemDetails: AppAnalyticsEvent.ItemDetails.Radio = AppAnalyticsEvent.ItemDetails.Radio()
    /**
     * These three stay empty until the switch is first turned on, so every
     * contains("dailymotion.com") check reads false and the WebView path is taken until then.
     */
    private var playerVideoUrl = ""
    private var playerVideoBody = ""
    private var playerVideoId = ""

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // Clear nowPlaying on creation
        playerController.nowPlaying = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveStreamPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch starts disabled and videoMode false; it is enabled only when enableLiveVideo
        // reports true and a live video event is present.
        disablePlayerSwitch()

        // Assigning here initialises the lateinit companion fields before any read; the view is
        // usually not measured yet, so these can be "0", and the Facebook branch re-reads the
        // sizes before substituting them.
        playerHeight = binding.bannerContainer.height.toString()
        playerWidth = binding.bannerContainer.width.toString()


        binding.recyclerView.setControllerAndBuildModels(playerController)

        // A TextView runs its marquee only while selected, so this keeps a long title scrolling
        // when the layout uses marquee ellipsizing.
        binding.songTitleTextView.isSelected = true

        // The stopped check runs before the toggle, so a stopped player is about to start and
        // progress checking begins, while a playing one is about to stop and checking ends.
        binding.topBarPlayImageView.setOnClickListener {
            analyticsViewModel.logPlayingMedia(itemDetails, AppAnalyticsEvent.ContentType.Radio(), AppAnalyticsEvent.MediaTriggerType.MiniPlayerButton())
            if (playerViewModel.isPlayerStopped()) { analyticsViewModel.startProgressChecking() }
            else { analyticsViewModel.stopProgressChecking() }

            playerViewModel.toggleLiveStreamPlayback()

        }

        // The switch is turned off and videoMode pushed before expansion toggles, so the videoMode
        // observer tears down video and returns the layout to audio first.
        binding.playerTopBar.setOnClickListener {
            if(binding.playerSwitch.isToggled)  {
                binding.playerSwitch.setToggled(false)
                playerViewModel.videoMode.value = binding.playerSwitch.isToggled
                }
            playerViewModel.togglePlayerExpansion() }

        binding.upContainer.setOnClickListener {
            if(binding.playerSwitch.isToggled) {
                binding.playerSwitch.setToggled(false)
                playerViewModel.videoMode.value = binding.playerSwitch.isToggled
            }
            playerViewModel.togglePlayerExpansion()
        }

        // Same analytics order as the mini-player button, but this one toggles both the audio
        // stream and video playback.
        binding.bannerPlayImageView.setOnClickListener {
            analyticsViewModel.logPlayingMedia(itemDetails, AppAnalyticsEvent.ContentType.Radio(), AppAnalyticsEvent.MediaTriggerType.FullPlayerButton())
            if (playerViewModel.isPlayerStopped()) { analyticsViewModel.startProgressChecking() }
            else { analyticsViewModel.stopProgressChecking() }
            playerViewModel.toggleLiveStreamAndVideoPlayback()
        }

        // Acts only when the switch reads toggled after the tap; turning it off just publishes
        // false to videoMode, whose observer handles teardown.
        binding.playerSwitch.setOnClickListener {

            if(binding.playerSwitch.isToggled){
                val homeFeedResult = stationContentViewModel.homeContent.result.value

                // Each field overwrites the cache only when non-empty, so an event lacking a value
                // keeps the one cached from an earlier event.
                if(homeFeedResult is Result.Success) {
                    homeFeedResult.data.liveVideoEvent?.let { liveVideoEvent ->
                        if (!liveVideoEvent.videoUrl.isNullOrEmpty()) {
                            playerVideoUrl= liveVideoEvent.videoUrl!!
                        }

                        if (!liveVideoEvent.body.isNullOrEmpty()) {
                            playerVideoBody= liveVideoEvent.body!!
                        }

                        if (!liveVideoEvent.videoId.isNullOrEmpty()){
                            playerVideoId = liveVideoEvent.videoId!!
                        }

                        // Must run after the cache is filled so it sees the new URL; it also
                        // removes this fragment's homeContent observers, leaving them off until
                        // the next onResume.
                        setupLiveVideoPlayer()
                        val videoUrl = liveVideoEvent.videoUrl
                        if (videoUrl != null && !videoUrl.contains("www.dailymotion.com", ignoreCase = true)) {
                            val modifiedBody = if (videoUrl.contains("facebook.com", true)) {
                                playerHeight = binding.bannerContainer.height.toString()
                                playerWidth = binding.bannerContainer.width.toString()
                                // Substitutes the measured banner size into the embed body; for a
                                // 1080 by 608 banner, "(playerHeight)" becomes "608" and
                                // "(playerWidth)" becomes "1080".
                                liveVideoEvent.body?.replace("(playerHeight)", playerHeight)?.replace("(playerWidth)", playerWidth)
                            } else {
                                liveVideoEvent.body
                            }
                            VideoUtils.initWebViewVideo(binding.liveStreamWVPlayer, setupWebChromeClient(), videoUrl, liveVideoEvent.videoId, modifiedBody)
                            binding.liveStreamWVPlayer.onResume()
                        } else {
                            // Dailymotion path: the container is shown now, but the player is
                            // attached only once setup succeeds in onSetupSuccess.
                            binding.videoContainer.visibility=VISIBLE
                            startDMLiveStream(liveVideoEvent.videoId)
                        }
                    }
                } }

            // Publishing the switch state triggers the videoMode observer, which re-syncs the
            // switch and calls updateViews.
            playerViewModel.videoMode.value = binding.playerSwitch.isToggled
        }

        // This button is made visible only for non-Dailymotion URLs; loading stops here and the
        // cached URL, body and id go to the full-screen activity, and isFullScreen makes the next
        // onResume reload the WebView.
        binding.hackFullScreen.setOnClickListener {
            isFullScreen = true
            binding.liveStreamWVPlayer.stopLoading()

            val intent = Intent(context, FullScreenLiveVideoActivity::class.java)
            intent.putExtra("EXTRA_INITIAL_ORIENTATION", 0)
            intent.putExtra("IS_DAILYMOTION",playerVideoUrl.contains("www.dailymotion.com",ignoreCase = true))
            intent.putExtra("VIDEO_URL", playerVideoUrl)
            intent.putExtra("VIDEO_BODY", playerVideoBody)
            intent.putExtra("VIDEO_ID", playerVideoId)
            startActivity(intent)
        }


        // Re-attach controller
        binding.recyclerView.setControllerAndBuildModels(playerController)

        binding.songTitleTextView.isSelected = true

        Log.i("hole","livestream player fragment!")

    }


    /**
     * A WebChromeClient with no overrides keeps the default behaviour; a fresh instance is built
     * for each initWebViewVideo call.
     */
    private fun setupWebChromeClient(): WebChromeClient {
        val myWebChromeClient = object : WebChromeClient() {
        }
        return myWebChromeClient
    }

    /**
     * With an empty cached URL, this only removes the homeContent observers; otherwise it shows or
     * hides the full-screen button and, for the WebView, applies the ratio-based height and
     * resumes it.
     */
    private fun setupLiveVideoPlayer(){

        stationContentViewModel.homeContent.result.removeObservers(this)
        if(playerVideoUrl.isNotEmpty()) {
            if(!playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
                binding.hackFullScreen.visibility = VISIBLE
                binding.liveStreamWVPlayer.setHeightOrWrapContent(getHeightByRatio())
                binding.liveStreamWVPlayer.onResume()
            }else{
                binding.hackFullScreen.visibility = GONE
            }
        }
    }

    /**
     * Every observer below is removed again in onPause, so each resume registers exactly one fresh
     * set instead of stacking duplicates.
     */
    override fun onResume() {
        super.onResume()

        // The flag is reset first so later resumes do not reload the player again.
        if (isFullScreen) {
            isFullScreen = false
            val homeFeedResult = stationContentViewModel.homeContent.result.value
            if (homeFeedResult is Result.Success) {
                setupLiveVideoPlayer()

                homeFeedResult.data.liveVideoEvent?.let { liveVideoEvent ->
                    val videoUrl = liveVideoEvent.videoUrl
                    if (videoUrl != null && !videoUrl.contains("www.dailymotion.com", ignoreCase = true)) {
                        val modifiedBody =
                            if (videoUrl.contains("facebook.com", true)) {
                                liveVideoEvent.body?.replace("(playerHeight)", binding.bannerContainer.height.toString())?.replace("(playerWidth)", binding.bannerContainer.width.toString())
                            } else {
                                liveVideoEvent.body
                            }
                        VideoUtils.initWebViewVideo(binding.liveStreamWVPlayer, setupWebChromeClient(), videoUrl, liveVideoEvent.videoId, modifiedBody)
                        binding.liveStreamWVPlayer.onResume()
                    } else {
                        // After 100 ms the shared Dailymotion player is detached from its current
                        // parent and reattached to videoContainer; a failure is only printed, and
                        // the finally block still applies a deferred video end.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                VideoUtils.detachPlayer(dmPlayer)
                                VideoUtils.attachPlayer(binding.videoContainer,dmPlayer)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }finally {
                                if (isDmVideoEnded) {
                                    updateViews()
                                    isDmVideoEnded = false
                                }
                            }
                        }, 100)
                    }

                }

            }
        }

        // Paired with syncBannerView.onPause in onPause.
        binding.syncBannerView.onResume()

        stationContentViewModel.songHistory.observe(this) { result ->
            showSongHistory(result)
        }

        // A cue point shows the companion banner; cue_time_duration defaults to 5000 ms, so a
        // banner loaded from a cue without that key hides 5 s after loading, and one with 30000
        // hides after 30 s. A null cue hides the banner only when the cached URL is Dailymotion.
        stationContentViewModel.liveCompanionAd.observe(this) { cuePoint ->
           if(cuePoint!=null) {
               val cueTimeDuration = cuePoint.getInt("cue_time_duration", 5000).toLong()

               binding.syncBannerView.setListener(object : BannerView.BannerListener {
                   override fun onBannerLoaded(bannerView: BannerView) {
                       // Hide the companion banner once its cue time has passed
                       bannerView.postDelayed({ _binding?.syncBannerView?.visibility = GONE }, cueTimeDuration)
                   }

                   override fun onBannerLoadFailed(bannerView: BannerView, errorCode: Int) {
                       _binding?.syncBannerView?.visibility = GONE
                   }
               })
               binding.syncBannerView.setBackgroundColor(
                   ContextCompat.getColor(
                       requireContext(),
                       R.color.colorAdBackground
                   )
               )
               binding.syncBannerView.visibility = VISIBLE
               binding.syncBannerView.setBannerSize(300, 250, 300, 200)

               binding.syncBannerView.loadCuePoint(cuePoint)
           }else{
               if (playerVideoUrl.isNotEmpty() && playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
                   binding.syncBannerView.visibility = GONE
               }
           }
        }

        // Only LIVE_STREAM items update the labels; text is assigned only when it differs, and
        // history is recomputed because its first-entry check compares against nowPlaying.
        stationContentViewModel.nowPlaying.observe(this) { nowPlaying ->
            when (nowPlaying.contentType) {
                ContentType.LIVE_STREAM -> {

                    if (binding.songTitleTextView.text != nowPlaying.title) {
                        binding.songTitleTextView.text = nowPlaying.title
                    }

                    if (binding.singerTextView.text != nowPlaying.artist) {
                        binding.singerTextView.text = nowPlaying.artist
                    }

                    playerController.nowPlaying = nowPlaying
                    showSongHistory(stationContentViewModel.songHistory.value)
                }
                else -> { }
            }
        }


    // A null value is ignored; true enables the switch only if the current home content succeeded
    // with a live video event, and false disables it and returns the views to audio.
    stationContentViewModel.enableLiveVideo.observe(this) { enable ->
        if (enable != null) {
            if (enable) {
                val homeFeedResult = stationContentViewModel.homeContent.result.value

                if(homeFeedResult is Result.Success) {
                    if (homeFeedResult.data.liveVideoEvent != null) {
                        enablePlayerSwitch()
                    }
                }

            } else {
                disablePlayerSwitch()
                updateViews()
            }
        }
    }


        // Runs on each home content update, but only until setupLiveVideoPlayer removes it; the
        // video is refreshed only while the switch is on and the player is expanded.
        stationContentViewModel.homeContent.result.observe(this) { result ->
            when(result){
                is Result.Success -> {

                    stationContentViewModel.processHomeContentForLiveVideo(result)
                    // The banner image is chosen for the screen width and the height from
                    // getHeightByRatio.
                    val imageUrl = result.data.currentSegmentEvent?.program?.images?.banner?.imageSet?.imageUrlForTargetSize(
                        getHeightByRatio(), getScreenWidth() )

                    binding.bannerImageView.load(imageUrl, ImagePresentationStrategy.Banner, false)

                        // Read on every success so addLiveChatFragment passes the current flag
                        // when it creates the chat.
                        isLiveChatEnabled = result.data.liveVideoEvent?.allowLiveChat ?: false

                    if(binding.playerSwitch.isToggled && playerViewModel.isPlayerExpanded.value == true){

                        var modifiedBody: String? = null
                        val liveVideoEvent = result.data.liveVideoEvent
                        val videoUrl = liveVideoEvent?.videoUrl

                        if (liveVideoEvent != null && videoUrl != null && !videoUrl.contains("dailymotion.com",ignoreCase = true)) {

                            if (videoUrl.contains("facebook.com", true)) {
                                modifiedBody = liveVideoEvent.body?.replace("(playerHeight)", binding.bannerContainer.height.toString())?.replace("(playerWidth)", binding.bannerContainer.width.toString())
                            } else {
                                modifiedBody = liveVideoEvent.body
                            }

                            binding.hackFullScreen.visibility = VISIBLE
                            VideoUtils.initWebViewVideo(binding.liveStreamWVPlayer, setupWebChromeClient(), videoUrl, liveVideoEvent.videoId, modifiedBody)
                            binding.liveStreamWVPlayer.onResume()

                        }else{
                            binding.hackFullScreen.visibility = GONE
                            // With "a" started and a new event id of "b", the stream restarts;
                            // when no Dailymotion stream has been started, dmCurrentVideoId is
                            // null and nothing starts here.
                            if (liveVideoEvent != null && dmCurrentVideoId != null && dmCurrentVideoId != liveVideoEvent.videoId ) {
                                startDMLiveStream(liveVideoEvent.videoId)
                            }

                        }
                        playerViewModel.videoMode.value = binding.playerSwitch.isToggled
                    }

                }
                else -> {}

            }

        }

    // The offset drives the arrow and separator continuously; at 0.5 the arrow turns 90 degrees
    // and the separator is half transparent. Only the end values 1 and 0 trigger the 400 ms
    // top-bar crossfades.
    playerViewModel.playerSlideOffset.observe(this) { slideOffset ->
        binding.upImageView.rotation = 180 * slideOffset
        binding.topSeparator.root.alpha  = 1 - slideOffset

        if (slideOffset == 1f) {
            ObjectAnimator.ofFloat(binding.playerTopBar, "alpha", 0f).apply {
                doOnEnd { binding.playerTopBar.visibility = GONE }
                duration = 400L
                start(); animators.add(this)
            }

            ObjectAnimator.ofFloat(binding.playerTopBarExpanded, "alpha", 1f).apply {
                doOnStart { binding.playerTopBarExpanded.visibility = VISIBLE }
                duration = 400L
                start(); animators.add(this)
            }

            // On full expansion in video mode, playback is toggled only if no video is already
            // streaming.
            if (playerViewModel.videoMode.value == true && !playerViewModel.isVideoStreaming() )  {
                playerViewModel.toggleLiveStreamAndVideoPlayback()
            }

        }
        else if (slideOffset == 0f) {
            ObjectAnimator.ofFloat(binding.playerTopBar, "alpha", 1f).apply {
                doOnStart { binding.playerTopBar.visibility = VISIBLE }
                duration = 400L
                start(); animators.add(this)
            }

            ObjectAnimator.ofFloat(binding.playerTopBarExpanded, "alpha", 0f).apply {
                doOnEnd { binding.playerTopBarExpanded.visibility = GONE }
                duration = 400L
                start(); animators.add(this)
            }
            // On collapse, the toggle stops a streaming video only when the cached URL is
            // Dailymotion.
            if (playerViewModel.isVideoStreaming()) {
                if(playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
                    playerViewModel.toggleLiveStreamAndVideoPlayback()
                }
            }
        }
    }

    // Stopped and paused both reset the companion ad and show play icons, and any other state
    // shows stop icons; buffering independently swaps the mini play button for the loading
    // indicator.
    playerViewModel.playbackState.observe(this) {
        if(playerViewModel.isPlayerStopped() || playerViewModel.isPlayerPaused()) {
            stationContentViewModel.resetLiveCompanionAd()
            binding.topBarPlayImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_play_btn))
            binding.bannerPlayImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_video_play_btn))
            }
            else {
            binding.topBarPlayImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_stop_btn))
            binding.bannerPlayImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_video_stop_btn))

        }

        if(playerViewModel.isPlayerBuffering()){
            binding.topBarPlayImageView.visibility = GONE
            binding.loadingIndicator.visibility = VISIBLE
        }
        else{
            binding.topBarPlayImageView.visibility = VISIBLE
            binding.loadingIndicator.visibility = GONE
        }
    }

    // Any mode change first stops progress checking; audio mode restores the ad only if a cue is
    // still held and fully destroys the Dailymotion player if its container was showing.
    playerViewModel.videoMode.observe(this) { videoMode ->
        analyticsViewModel.stopProgressChecking()

        if(videoMode){
            binding.syncBannerView.visibility = GONE

        }else{

            if (stationContentViewModel.liveCompanionAd.value!=null) {
                binding.syncBannerView.visibility = VISIBLE
            }
            if(binding.videoContainer.visibility== VISIBLE) {
                binding.videoContainer.visibility = GONE
                VideoUtils.detachPlayer(dmPlayer)
                destroyDmPlayer()
            }

        }

        // The switch is set from the value, so changes made elsewhere (disablePlayerSwitch,
        // collapse, video end) reach the control before updateViews reads it.
        binding.playerSwitch.setToggled(videoMode)
        updateViews()

    }

    // Collapsing the player always forces audio mode.
    playerViewModel.isPlayerExpanded.observe(this) {
        if (!it) {
            playerViewModel.videoMode.value = false
        }

    }

    }

    /**
     * Removes every observer registered in onResume; the WebView is paused only when the cached
     * URL is not Dailymotion.
     */
    override fun onPause() {
        super.onPause()
        animators.forEach { animator -> animator.cancel(); }
        playerViewModel.playerSlideOffset.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
        playerViewModel.videoMode.removeObservers(this)
        stationContentViewModel.homeContent.result.removeObservers(this)
        stationContentViewModel.nowPlaying.removeObservers(this)
        stationContentViewModel.enableLiveVideo.removeObservers(this)
        stationContentViewModel.songHistory.removeObservers(this)
        stationContentViewModel.liveCompanionAd.removeObservers(this)
        playerViewModel.isPlayerExpanded.removeObservers(this)
        if(!playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
            binding.liveStreamWVPlayer.onPause()
        }
        binding.syncBannerView.onPause()

    }

    /**
     * Setting videoMode false here still reaches the videoMode observer registered later, because
     * LiveData delivers its latest value to a new observer.
     */
    private fun disablePlayerSwitch() {
        // Inside run, this is the Context that ContextCompat.getColor needs.
        this.requireContext().run {
            binding.playerSwitch.isEnabled = false
            binding.audioTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.videoTextView.setTextColor(ContextCompat.getColor(this, R.color.colorDisabledButton))
            binding.liveTextContainer.visibility = View.INVISIBLE
            binding.miniPlayerLiveTextContainer.visibility = View.GONE
            playerViewModel.videoMode.value = false

        }
    }

    /**
     * Enabling leaves videoMode untouched, so audio stays active until the user turns the switch
     * on.
     */
    private fun enablePlayerSwitch() {
        binding.webviewContainer.visibility = View.VISIBLE
        this.requireContext().run {
            binding.playerSwitch.isEnabled = true
            binding.audioTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.videoTextView.setTextColor(ContextCompat.getColor(this, R.color.colorDarkText))
            binding.liveTextContainer.visibility = View.VISIBLE
            binding.miniPlayerLiveTextContainer.visibility = View.VISIBLE
        }

    }

    /**
     * A null or non-success result leaves the current list unchanged.
     */
    private fun showSongHistory(result: Result<List<TrackInfo>>?) {
        when (result) {
            is Result.Success -> {
                // If the newest history entry is the song playing now, show the last ten entries instead of the first ten
                val firstItem = result.data.firstOrNull()
                // With 25 entries whose first matches both title and artist, entries 16 to 25 are
                // shown; otherwise entries 1 to 10; a list of fewer than ten is kept whole.
                if (firstItem != null && firstItem.title == playerController.nowPlaying?.title && firstItem.artistName == playerController.nowPlaying?.artist) {
                    playerController.lastTenSongs = result.data.takeLast(10)
                } else {
                    playerController.lastTenSongs = result.data.take(10)
                }
            }

            else -> {}
        }
    }

    /**
     * Chooses the WebView or the Dailymotion player from the cached URL (an empty URL means the
     * WebView) and sets visibility from the switch. A disabled switch forces audio and returns
     * early; otherwise the toggled state decides between stopping audio for video and returning to
     * audio.
     */
    private fun updateViews() {

        val view = if(!playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {binding.liveStreamWVPlayer}
        else{ dmPlayer }

        this.requireContext().run {
            binding.bannerImageView.visibility = if (binding.playerSwitch.isToggled) View.GONE else View.VISIBLE
            binding.grayTint.visibility = if (binding.playerSwitch.isToggled) View.GONE else View.VISIBLE
            binding.bannerPlayImageView.visibility = if (binding.playerSwitch.isToggled) View.GONE else View.VISIBLE
            // dmPlayer stays null until a Dailymotion setup succeeds, hence the safe call.
            view?.visibility = if (binding.playerSwitch.isToggled) View.VISIBLE else View.GONE

            if (!binding.playerSwitch.isEnabled) {
                // A disabled switch while video streams means the live video went away, so the
                // audio stream is prepared again and logged.
                if (playerViewModel.isVideoStreaming()) {
                    analyticsViewModel.logPlayingMedia(itemDetails, AppAnalyticsEvent.ContentType.Radio(), AppAnalyticsEvent.MediaTriggerType.FullPlayerButton())
                    analyticsViewModel.startProgressChecking()
                    playerViewModel.prepareLiveStream()
                }
                if (view is WebView) {
                    view.onPause()
                }
                playerViewModel.videoPlaying.value = false
                togglePresentation(PresentationState.Audio)
                return
            }

            if (binding.playerSwitch.isToggled) {
                playerViewModel.stopLiveStreaming()
                playerViewModel.removePlaybackNotification()
                // Clearing history here and restoring it only via showSongHistory means the list
                // stays empty until the next history or now-playing update.
                playerController.lastTenSongs = emptyList() // Clear song history when switching to video
                playerViewModel.stopPlayback()
                playerViewModel.videoPlaying.value = true

                binding.audioTextView.setTextColor(ContextCompat.getColor(this, R.color.colorDarkText))
                binding.videoTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                togglePresentation(PresentationState.Video)
            } else {
                if (playerViewModel.isVideoStreaming()) {
                    analyticsViewModel.logPlayingMedia(itemDetails, AppAnalyticsEvent.ContentType.Radio(), AppAnalyticsEvent.MediaTriggerType.FullPlayerButton())
                    analyticsViewModel.startProgressChecking()
                }
                if (view is WebView) {
                    view.onPause()
                }
                playerViewModel.videoPlaying.value = false

                binding.audioTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.videoTextView.setTextColor(ContextCompat.getColor(this, R.color.colorDarkText))
                togglePresentation(PresentationState.Audio)
            }
        }


    }

    /**
     * Video shows live chat in place of the song list; Audio pauses a WebView video, hides chat
     * and removes the chat fragment; any other state changes nothing.
     */
    private fun togglePresentation(state: PresentationState) {
        when (state) {
            PresentationState.Video -> {
                playerController.presentationState = state
                binding.liveChatFragmentWrapper.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                addLiveChatFragment()
            }

            PresentationState.Audio -> {
                if(!playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
                    VideoUtils.pauseWebViewVideo(binding.liveStreamWVPlayer)
                }
                playerController.presentationState = state
                binding.liveChatFragmentWrapper.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                removeLiveChatFragment()
            }
            else -> { }
        }
    }



    /**
     * Looks up the chat fragment by tag in the activity's fragment manager, so it works even if
     * this fragment was recreated; commit applies asynchronously.
     */
    private fun removeLiveChatFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag("LiveChatFragment")
        fragment?.let {
            fragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Creates the chat only when no fragment carries the tag; commitNow makes it findable at once,
     * so repeated Video presentations add just one. isLiveChatEnabled is passed at creation only.
     */
    private fun addLiveChatFragment() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag("LiveChatFragment")

        if (fragment == null) {
            val newFragment = LiveChatFragment.create(this,isLiveChatEnabled)
            fragmentManager?.beginTransaction()
                ?.replace(R.id.liveChatContainer, newFragment, "LiveChatFragment")
                ?.commitNow()
        }
    }


    /**
     * The WebView is detached only for non-Dailymotion URLs, while destroyDmPlayer runs in every
     * case and does nothing when no player exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(!playerVideoUrl.contains("dailymotion.com",ignoreCase = true)) {
            VideoUtils.detachWebViewVideo(binding.liveStreamWVPlayer)
        }
        destroyDmPlayer()
    }

    /**
     * Does nothing when the fragment has no activity; the id is recorded before setup completes,
     * so it is set even if setup later fails.
     */
    private fun startDMLiveStream(videoId: String?){
        activity?.let { activity ->

            dmCurrentVideoId = videoId

            VideoUtils.initDailyMotionVideo(activity, videoId, object : VideoUtils.DMListener {
                // The player goes into the companion field, so it outlives this fragment instance
                // and onResume can reattach it after full screen.
                override fun onSetupSuccess(player: PlayerView) {
                    dmPlayer = player
                    VideoUtils.attachPlayer(binding.videoContainer,dmPlayer)
                    dmPlayerParams = player.layoutParams
                    dmPlayer?.play()

                }

                // requireContext throws IllegalStateException once the fragment is detached, so a
                // late failure just skips the toast.
                override fun onSetupFailed() {
                    try {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_no_video),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (_: IllegalStateException) {
                    }
                }

                // Setting isFullScreen makes the next onResume reattach the shared player to
                // videoContainer.
                override fun onFullscreenRequested() {
                    isFullScreen = true

                    val intent = Intent(requireContext(), CustomDMFullScreenVideoActivity::class.java).apply {
                        putExtra("isLiveStream", true)
                    }
                    startActivity(intent)
                }

                override fun onExitFullscreen() {
                    VideoUtils.detachPlayer(dmPlayer)
                }

                override fun onPlayerStart() {
                    analyticsViewModel.logPlayingMedia(itemDetails, AppAnalyticsEvent.ContentType.LiveVideo(), AppAnalyticsEvent.MediaTriggerType.FullPlayerButton())
                    playerViewModel.videoPlaying.value = true
                    playerViewModel.removeNotificationForVideoPlayback()
                }

                override fun onVideoStart() {
                    playerViewModel.videoPlaying.value = true
                    playerViewModel.removeNotificationForVideoPlayback()
                }

                override fun onVideoPlay() {
                    analyticsViewModel.startProgressChecking()
                }

                override fun onVideoPlaying() {
                    playerViewModel.videoPlaying.value = true
                    playerViewModel.removeNotificationForVideoPlayback()
                }

                // With the switch on, a pause only marks video as stopped; with it off, the pause
                // prepares the audio live stream.
                override fun onVideoPause() {
                    if (binding.playerSwitch.isToggled) {
                        if (playerViewModel.isVideoStreaming()) {
                            analyticsViewModel.stopProgressChecking()
                        }
                        playerViewModel.videoPlaying.value = false
                    } else {
                        playerViewModel.prepareLiveStream()
                    }
                }

                // Ending returns to audio mode; if full screen, updateViews is deferred through
                // isDmVideoEnded to onResume, because the views here are not showing.
                override fun onVideoEnd() {

                    analyticsViewModel.stopProgressChecking()
                    playerViewModel.videoMode.value = false
                    playerViewModel.videoPlaying.value = false
                    binding.playerSwitch.setToggled(false)
                    if(isFullScreen) {
                        isDmVideoEnded = true
                    }else {
                        updateViews()
                    }
                }
            })
        }
    }

    /**
     * Any exception thrown by destroy is printed and swallowed, so teardown from onDestroy or the
     * videoMode observer continues.
     */
    private fun destroyDmPlayer() {
        try {
            dmPlayer?.destroy()
            dmPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dmPlayer lives here, so one Dailymotion player is shared by every instance of this fragment;
     * the size strings are assigned in onViewCreated before they are read.
     */
    companion object {
        var dmPlayer: PlayerView?=null
        lateinit var playerHeight: String
        lateinit var playerWidth: String
    }

    /**
     * Required by LiveChatFragment.Listener; nothing happens here for guests.
     */
    override fun onShowGuestCTA() { }

}
