/*
 * Drives the playlist player panel by tying a view-binding layout and a PlayerController list to
 * four activity-scoped view models. Observers for playback state, position, metadata, current
 * playlist, slide offset, track and ad countdown are attached in onResume and removed in onPause,
 * so views change only while the fragment is resumed. Track selection goes through
 * playTrackAfterAd, which restarts a stopped player, plays the track directly, or switches the
 * banner into an ad stage when the playlist carries ad slots. A nonzero adProgressBar.progressMax
 * marks that ad stage; the countdown reaching zero calls updatePlayerViews to bring the normal
 * banner back. Guest users are sent to GuestCTAActivity instead of controlling playback.
 */
package com.ixderia.fm988.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentPodcastPlayerBinding
import com.ixderia.fm988.epoxy.player.PlayerController
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.player.MetadataInfo
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.GuestCTAActivity
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.load
import com.ixderia.fm988.util.services

/**
 * Implements PlayerController.Listener so taps on rows of the track list arrive in onTrackClick.
 */
class PlaylistPlayerFragment : Fragment(), PlayerController.Listener {

    /**
     * Scoped to the activity, so these view models are shared with other fragments of the same
     * host rather than recreated with this fragment.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels { PlayerViewModel.factory(services) }
    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory(services) }
    private val stationContentViewModel: StationContentViewModel by activityViewModels { StationContentViewModel.Factory(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory(services) }

    private var _binding: FragmentPodcastPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPodcastPlayerBinding get() = _binding!!
    /**
     * Created in onCreate, which runs before onViewCreated hands it to the recycler view in
     * setupPlayer.
     */
    private lateinit var controller: PlayerController
    /**
     * Only ever set to true, by setAdBanner; once true, every track switch that goes through
     * playTrackAfterAd while the player is not stopped enters the ad stage.
     */
    private var isAdAvailable: Boolean = false
    var listener: FeedbackDialogListener? = null

    // for displaying the progress bar and total time in banner
    private var duration: Long = 1

    /**
     * Last buffering flag seen from playbackState, kept so updatePlayerViews can restore the
     * spinner or play button after an ad hides both.
     */
    private var isBuffering: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as listener, so the controller's track taps come back to
        // onTrackClick.
        controller = PlayerController(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FeedbackDialogListener the cast throws
        // ClassCastException, which is caught, and listener keeps its earlier value, null by
        // default.
        try {
            listener = context as FeedbackDialogListener
        } catch (e: Exception) {
            // Host doesn't implement the listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPodcastPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden at start; the slide-offset observer changes only their alpha and enabled state,
        // not their visibility.
        binding.topBarButtons.isVisible = false
        binding.topBarPlayImageView.setOnClickListener {
            // A null guest value counts as not a guest, so playback is toggled.
            if (mainViewModel.isGuestUser().value == true) {
                val intent = Intent(requireContext(), GuestCTAActivity::class.java)
                startActivity(intent)

            } else {
                analyticsViewModel.changeTriggerType(AppAnalyticsEvent.MediaTriggerType.MiniPlayerButton())
                playerViewModel.togglePlaylistPlayback()
            }
        }
        binding.playerTopBar.setOnClickListener {
            playerViewModel.togglePlayerExpansion()

            // The expanded state is read right after the toggle; the details view is logged only
            // if it then reads true.
            if (playerViewModel.isPlayerExpanded.value == true) {
                analyticsViewModel.logViewPlayingMediaDetails()
            }
        }
        binding.upContainer.setOnClickListener {
            playerViewModel.togglePlayerExpansion()

            if (playerViewModel.isPlayerExpanded.value == true) {
                analyticsViewModel.logViewPlayingMediaDetails()
            }
        }
        // Banner play/pause button
        binding.bannerPlayImageView.setOnClickListener {

            // Guests get the sign-up screen and the banner button has no other effect.
            if (mainViewModel.isGuestUser().value == true) {
                val intent = Intent(requireContext(),
                    GuestCTAActivity::class.java)
                startActivity(intent)
                return@setOnClickListener
            }

            analyticsViewModel.changeTriggerType(AppAnalyticsEvent.MediaTriggerType.FullPlayerButton())
            // Stopped restarts the playlist from the stored id, paused resumes and restarts
            // progress checking, and any other state goes through togglePlaylistPlayback.
            if (playerViewModel.isPlayerStopped()) {
                // If the content-type bundle is null or lacks KEY_PLAYLIST_ID nothing happens; the
                // stored Long is narrowed to Int before startPlaylist.
                playerViewModel.currentlyPlayingContentType.value?.takeIf { it.containsKey("KEY_PLAYLIST_ID") }?.getLong("KEY_PLAYLIST_ID")?.toInt()?.let {
                    playerViewModel.startPlaylist(it)
                }
            } else if (playerViewModel.isPlayerPaused()) {
                analyticsViewModel.startProgressChecking()
                playerViewModel.play()
            } else {
                playerViewModel.togglePlaylistPlayback()
            }
        }

        binding.forwardImageView.setOnClickListener {
            playerViewModel.seekForward()
        }

        binding.rewindImageView.setOnClickListener {
            playerViewModel.seekBackward()
        }

        // Disable the seekbar dragging
        binding.progressContainer.seekBar.setOnTouchListener { _, _ -> true }
        // Sets the seek bar range to 100 and attaches the controller, so the percentages written
        // in observeMediaPosition fit this range.
        setupPlayer()

        binding.miniPlayerTitleTextView.isSelected = true
    }

    override fun onResume() {
        super.onResume()
        // Registered with the fragment as owner on every resume; each call adds a new lambda,
        // which is why onPause removes them all.
        observeGuestMode()
        observeMediaPosition()
        observePlaylistMetadata()
        observeCurrentPlaylist()
        observePlayerSlideOffset()
        observePlayerState()
        observeAdsTimer()
        observeTrack()
        observerTrackChange()
    }

    override fun onPause() {
        super.onPause()
        // Without this removal each resume would add another observer to the same LiveData, and
        // views would be updated several times per change.
        mainViewModel.isGuestUser().removeObservers(this)
        playerViewModel.mediaPosition.removeObservers(this)
        stationContentViewModel.playlistMetadata.removeObservers(this)
        playerViewModel.currentPlaylist.removeObservers(this)
        playerViewModel.playerSlideOffset.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
        playerViewModel.adCountDownTimer.removeObservers(this)
        playerViewModel.currentTrack.removeObservers(this)
        playerViewModel.trackChange.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed; later
        // binding reads throw.
        _binding = null
    }

    private fun observeTrack() {
        // A null track throws here.
        playerViewModel.currentTrack.observe(this) { track ->
            controller.track = track!!
        }
    }

    private fun observerTrackChange() {
        playerViewModel.trackChange.observe(this) { trackChange ->
            if (trackChange != playerViewModel.currentTrack.value) {
                playTrackAfterAd(trackChange!!)
            }
        }
    }

    private fun observeGuestMode() {
        mainViewModel.isGuestUser().observe(this) { isGuest ->
        }
    }

    private fun observeMediaPosition() {
        playerViewModel.mediaPosition.observe(this) { position ->
            if (binding.adProgressBar.progressMax == 0f) { // Only update when it's not in ad stage
                binding.progressContainer.progressTextView.text =
                    MetadataInfo.timestampToMSS(requireContext(), position)

                // duration starts at 1 and falls back to 1 when metadata has none, so it is zero
                // only when metadata reports a zero duration.
                if (duration != 0L) {
                    binding.progressContainer.seekBar.progress =
                        (position.toFloat() / duration.toFloat() * 100).toInt()
                }
            }

        }
    }

    private fun observePlaylistMetadata() {
        stationContentViewModel.playlistMetadata.observe(this) { metadata ->
            playerViewModel.updatePosition = true
            playerViewModel.checkPlaybackPosition()

            binding.progressContainer.progressTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), 0)

            // The fallback of 1 keeps the divisor in observeMediaPosition nonzero when the
            // duration is missing.
            duration = metadata.duration ?: 1

            binding.progressContainer.totalTimeTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), duration)


            // Update only if it is different from the previous one
            if (binding.miniPlayerSubtitleTextView.text != metadata.artist) {
                binding.miniPlayerSubtitleTextView.text = metadata.artist
            }

            // While an ad is showing the banner is left in ad mode; the countdown reaching zero
            // calls updatePlayerViews instead.
            if (binding.adLayout.isVisible) {
                return@observe
            }

            updatePlayerViews()
        }
    }

    private fun updatePlayerViews() {
        // Setting progressMax back to 0 ends the ad stage, which lets observeMediaPosition write
        // position text and seek progress again.
        binding.adProgressBar.progressMax = 0f
        binding.grayTint.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTransparentBlack))
        // Restores either the spinner or the play button, both of which the ad stage hides.
        showBannerBuffering(isBuffering)
        binding.forwardImageView.isVisible = true
        binding.rewindImageView.isVisible = true
        binding.adWrapperLayout.isVisible = false
        binding.adLayout.isVisible = false
        binding.bannerImageView.isInvisible = false

        playerViewModel.currentPlaylist.value?.let { playlist ->
            val imagePath = playlist.images?.banner?.imageSet?.imageUrlForTargetSize(dipToPixels(205))
            binding.bannerImageView.load(imagePath, ImagePresentationStrategy.Banner, false)
        }
        // Rebuilds the list models so they reflect the controller's current track, playlist and
        // playing flag.
        controller.requestModelBuild()
    }

    private fun observeAdsTimer() {
        playerViewModel.adCountDownTimer.observe(this) { timer ->
            if (timer != 0L) {
                binding.adProgressBar.progress =
                    binding.adProgressBar.progressMax - timer!! // Reverse counting down progress bar
                binding.adTimerTextView.text = ((timer + 1000) / 1000).toString()
            } else {
                // Zero ends the ad: the ad layout is hidden, the bar is cleared and the normal
                // banner views come back.
                binding.adLayout.isVisible = false
                binding.adProgressBar.progress = 0f
                binding.adProgressBar.progressMax = 0f
                updatePlayerViews()
            }
        }
    }

    private fun observePlayerState() {
        playerViewModel.playbackState.observe(this) { playbackState ->
            val currentPlaylistId = playerViewModel.currentPlaylist.value?.id

            // Paused, none, stopped and error all show play icons and stop position polling,
            // regardless of which playlist is current.
            if (
                playbackState!!.state == PlaybackStateCompat.STATE_PAUSED
                || playbackState.state == PlaybackStateCompat.STATE_NONE
                || playbackState.state == PlaybackStateCompat.STATE_STOPPED
                || playbackState.state == PlaybackStateCompat.STATE_ERROR
            ) {
                controller.setIsPlaying(false)
                playerViewModel.stopCheckingForPosition()
                binding.topBarPlayImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list_play_btn
                    )
                )
                binding.bannerPlayImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_video_play_btn
                    )
                )
            } else if (currentPlaylistId != 0 && currentPlaylistId != null) {
                controller.setIsPlaying(true)
                playerViewModel.updatePosition = true
                playerViewModel.checkPlaybackPosition()

                binding.topBarPlayImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list_pause_btn
                    )
                )
                binding.bannerPlayImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_video_pause_btn
                    )
                )
            }

            // Evaluated for every state, so leaving buffering swaps the spinner back to the play
            // button.
            isBuffering = playbackState.state == PlaybackStateCompat.STATE_BUFFERING
            showBannerBuffering(isBuffering)
        }
    }

    private fun observePlayerSlideOffset() {
        playerViewModel.playerSlideOffset.observe(this) { slideOffset ->
            binding.upImageView.rotation = slideOffset!! * 180.0f
            binding.topSeparator.root.alpha = 1f - slideOffset
            binding.miniPlayerTitleTextView.alpha = 1f - slideOffset
            binding.miniPlayerSubtitleTextView.alpha = 1f - slideOffset
            binding.topBarPlayImageView.alpha = 1f - slideOffset
            binding.topBarButtons.alpha = slideOffset
            // The top buttons are enabled only at exactly 1 and the mini play button is visible
            // only at exactly 0, so neither responds mid-slide.
            binding.topBarButtons.isEnabled = slideOffset == 1f
            binding.topBarPlayImageView.isVisible = slideOffset == 0f
        }
    }

    private fun observeCurrentPlaylist() {
        playerViewModel.currentPlaylist.observe(this) { currentPlaylist ->
            currentPlaylist?.let { playlist ->
                bindModels(playlist)
                setAdBanner(playlist.adSlots)
            }
        }
    }

    private fun playTrackAfterAd(track: Int) {
        // A stopped player starts the playlist at the chosen track and skips the ad stage
        // entirely.
        if (playerViewModel.isPlayerStopped()) {
            playerViewModel.currentPlaylist.value?.id?.let { playlistId ->
                playerViewModel.startPlaylist(playlistId, track)
            }
            return
        }

        // The list marks the chosen track as playing before the ad or the track starts.
        controller.track = track
        controller.setIsPlaying(true)

        if (isAdAvailable) {
            // Enters the ad stage: the total time is cleared, elapsed and seek reset, and
            // progressMax set nonzero, which stops position updates and is the base for the
            // reversed countdown bar.
            playerViewModel.startAdTimer(track)
            binding.progressContainer.totalTimeTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), null)
            binding.progressContainer.progressTextView.text =
                MetadataInfo.timestampToMSS(requireContext(), 0)
            binding.progressContainer.seekBar.progress = 0
            // 5 * 1000f is 5000 ms, the value the countdown observer subtracts the remaining time
            // from.
            binding.adProgressBar.progressMax = 5 * 1000f // 5 sec ads
            binding.grayTint.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            binding.bannerPlayImageView.isVisible = false
            binding.bannerLoadingIndicator.isVisible = false
            binding.forwardImageView.isVisible = false
            binding.rewindImageView.isVisible = false
            binding.adWrapperLayout.isVisible = true
            binding.adLayout.isVisible = true
            // Invisible rather than gone, so the banner keeps its space while the ad covers it.
            binding.bannerImageView.isInvisible = true
        } else {
            playerViewModel.playTrack(track)
        }
    }

    // region bind methods

    private fun bindModels(data: Playlist?) {
        data?.let {
            val imagePath = it.images?.banner?.imageSet?.imageUrlForTargetSize(dipToPixels(205))
            binding.bannerImageView.load(imagePath, ImagePresentationStrategy.Banner, false)

            // Handing the playlist to the controller lets its rows list the playlist's tracks.
            controller.playlist = it
            binding.miniPlayerTitleTextView.text = data.title
        }
    }

    private fun setupPlayer() {

        binding.progressContainer.root.isVisible = true
        binding.forwardImageView.isVisible = true
        binding.rewindImageView.isVisible = true
        binding.progressContainer.seekBar.max = 100

        binding.recyclerView.setControllerAndBuildModels(controller)
    }

    private fun setAdBanner(adSlots: List<AdSlot>?) {
        // Only the first slot is used; existing ad views are removed first so a repeated playlist
        // emission does not stack ad views.
        if (!adSlots.isNullOrEmpty()) {
            val adSlot = adSlots.first()
            binding.adWrapperLayout.removeAllViews()
            isAdAvailable = true

            AdManagerAdView(requireContext()).apply {
                adUnitId = adSlot?.adUnitId!!
                // MEDIUM_RECTANGLE is the 300 by 250 dp ad size.
                setAdSizes(AdSize.MEDIUM_RECTANGLE)

                val adRequest = AdManagerAdRequest.Builder().build()
                loadAd(adRequest)

                this.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Full width and wrapped height inside the ad wrapper, which stays hidden until
                // playTrackAfterAd shows it.
                binding.adWrapperLayout.addView(this)
            }
        }
    }

    override fun onTrackClick(track: Int) {
        if (mainViewModel.isGuestUser().value == true) {
            val intent = Intent(requireContext(),
                GuestCTAActivity::class.java)
            startActivity(intent)
            return
        }

        // Tapping the track already marked in the list toggles play and pause instead of
        // restarting it or showing an ad.
        if (controller.track == track) {
            playerViewModel.togglePlaylistPlayback()
            return
        }

        playTrackAfterAd(track)
    }

    private fun showBannerBuffering(isBuffering: Boolean) {
        // The spinner and play button are shown one at a time, so the banner never shows both.
        if (isBuffering) {
            binding.bannerLoadingIndicator.isVisible = true
            binding.bannerPlayImageView.isVisible = false
        } else {
            binding.bannerLoadingIndicator.isVisible = false
            binding.bannerPlayImageView.isVisible = true
        }
    }
}
