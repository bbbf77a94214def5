/*
 * Shows the radio tab as a list built by an Epoxy controller and turns that controller's callbacks
 * into analytics events, playback commands and navigation. The controller is built in onCreate and
 * outlives the view, so it is attached to each new RecyclerView in onViewCreated. While the
 * fragment is resumed, observers on the player, station content and music chart view models write
 * the playing playlist id, the streaming flag, now-playing info and voted items into the
 * controller. onPause removes those observers. Play callbacks send guest users to a sign-up
 * prompt. Other users have playback resumed or started, and the player is then expanded.
 */
package com.ixderia.fm988.ui.fm.radio

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRadioBinding
import com.ixderia.fm988.epoxy.fm.radio.RadioController
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.FeedbackDialogListener
import com.ixderia.fm988.ui.FeedbackDialogParams
import com.ixderia.fm988.ui.FeedbackType
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.StationContentViewModel
import com.ixderia.fm988.ui.fm.FMFragmentDirections
import com.ixderia.fm988.ui.fm.radio.music_chart.MusicChartViewModel
import com.ixderia.fm988.ui.me.MeContentViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.AgeVerificationHelper
import com.ixderia.fm988.util.DatabaseHelper
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.NavigationGraph
import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.loadUpLiveStreamPlayerFragment
import com.ixderia.fm988.util.loadUpPlayerFragment
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.loge
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.currentNavigationGraph
import com.ixderia.fm988.util.showErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Show Radio programs and other entities for RadioFM Tab in FmFragment.
 */
class RadioFragment : Fragment(), RadioController.Listener {

    /** The View Binding class for the UI of this Fragment. */
    private var _binding: FragmentRadioBinding? = null

    /** Convenient way to access the View Binding class. */
    internal val binding: FragmentRadioBinding get() = _binding!!

    /** This Fragment's Epoxy controller used for displaying the RecyclerView. */
    lateinit var radioController: RadioController

    /** The interface implemented by the host Activity to receive the loaded ad slot. */
    var adListener: AdListener? = null

    /** View model managing user data. */
    private val mainViewModel: MainViewModel by activityViewModels(factoryProducer = RadioFragmentMainViewModelFactory)

    /** View model managing the player. */
    internal val playerViewModel: PlayerViewModel by activityViewModels(factoryProducer = RadioFragmentPlayerViewModelFactory)

    /** View model retrieving station content. */
    private val stationContentViewModel: StationContentViewModel by activityViewModels(factoryProducer = RadioFragmentStationContentFactory)

    /** View model managing the user's bookmarks. */
    private val meContentViewModel: MeContentViewModel by activityViewModels(factoryProducer = RadioFragmentMeContentViewModelFactory)

    /** View model handling analytics. */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels(factoryProducer = RadioFragmentAnalyticsViewModelFactory)

    /** View model for music chart. */
    internal val musicChartViewModel: MusicChartViewModel by activityViewModels(factoryProducer = RadioFragmentMusicChartViewModelFactory)

    /** Icon game to retrieve a visual entity which may have a mystery tile to show. */
    internal val iconGame: IconGameUtils by lazy { IconGameUtils(requireContext(), childFragmentManager) }

    /**
     * Taken from the host context in onAttach and used only after a successful music chart vote.
     * It stays null if that cast did not happen.
     */
    private var feedbackDialogListener: FeedbackDialogListener? = null
    /** The AppScreen name for current screen. */
    private val screenName = AppAnalyticsEvent.ScreenName.Radio()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts run in order. If the context is not an AdListener, the first cast throws and
        // the second is skipped, so both listeners stay null. The exception is logged and not
        // rethrown.
        try {
            adListener = context as AdListener
            feedbackDialogListener = context as FeedbackDialogListener
        } catch (e: Exception) {
            loge(TAG, e.toString())
        }
    }

    var triggerFlag = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        triggerFlag = true
        // Built before the view exists because the next line already calls into it. It is kept
        // across view recreation, so onViewCreated only has to reattach it.
        radioController = RadioController(requireContext(),this)

        // Seeds the selected weekday with the station calendar's current date, formatted by the
        // events formatter. It goes through the same callback that a user's day tap uses.
        onDayOfWeekSelected(services.formatterService.eventsFormatter.formatDateToString(services.calendarService.stationCalendar.time))
        // Must be set before any age-verified podcast play, which reads and writes it. Because it
        // is lateinit, using it before onCreate throws.
        dbHelper = DatabaseHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The parent is passed only for layout parameters. The fragment manager adds the returned
        // root itself.
        _binding = FragmentRadioBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Connects the new RecyclerView to the long-lived controller so its current state is
        // rendered again after view recreation.
        binding.recyclerView.setController(radioController)

        // Retry only asks the home content to load again. The new result arrives through the
        // homeContent.result observer registered in onResume.
        binding.dataLoadingPlaceholder.onRetry {
            stationContentViewModel.homeContent.retry()
        }

        // Tied to viewLifecycleOwner, so this observer ends with the view. Each emission asks for
        // the "home_main" icon location and hands it to a listener that wraps this fragment.
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            mainViewModel.getIconLocation("home_main", RadioFragmentFloatingIconListener(this))
            Unit
        }
    }

    override fun onResume() {
        super.onResume()

        // Records the FM graph as current in shared state that other screens can read.
        currentNavigationGraph = NavigationGraph.FM

        // These observers use the fragment, not its view, as lifecycle owner. onPause removes them
        // so each onResume registers exactly one set and updates are not applied twice.
        playerViewModel.playbackState.observe(this) {
            val playing = playerViewModel.currentPlaylist.value
            val playingPlaylistId = playing?.id

            val streaming = playerViewModel.isLiveStreaming()

            // Example: a paused state, or any state while live streaming, sends -1 and clears the
            // highlighted playlist. Playing with current playlist id 12 sends 12. An id of 0 or
            // null leaves the controller's previous id unchanged.
            if (it.state == PlaybackStateCompat.STATE_PAUSED
                || it.state == PlaybackStateCompat.STATE_NONE
                || it.state == PlaybackStateCompat.STATE_STOPPED
                || it.state == PlaybackStateCompat.STATE_ERROR
                || streaming
            ) {
                radioController.setPlayingPlaylistId(-1)
            } else if (playingPlaylistId != 0 && playingPlaylistId != null) {
                radioController.setPlayingPlaylistId(playingPlaylistId)
            }

            // The streaming flag is refreshed on every playback state change, whichever branch ran
            // above.
            radioController.isStreaming(streaming)
        }


        playerViewModel.currentlyPlayingContentType.observe(this) {

            // The media id is read as the name of a ContentType constant. enumValueOf throws
            // IllegalArgumentException for a name that matches no constant.
            it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { mediaID ->

                val type: ContentType? = enumValueOf<ContentType>(mediaID)

                type?.let {
                    when (type) {
                        // Only live stream content changes the list here. It clears the playlist
                        // highlight and marks streaming unless the player is stopped or paused.
                        ContentType.LIVE_STREAM -> {
                            radioController.setPlayingPlaylistId(-1)
                            radioController.isStreaming(!(playerViewModel.isPlayerStopped() || playerViewModel.isPlayerPaused()))
                        }
                        else -> {

                        }
                    }
                }

            }

        }

        // Now-playing info reaches the controller only for live stream content. Other content
        // types are ignored.
        stationContentViewModel.nowPlaying.observe(this) {
            when (it.contentType) {
                ContentType.LIVE_STREAM -> {
                    radioController.setNowPlaying(it)
                }
                else -> {

                }
            }
        }

        stationContentViewModel.homeContent.result.observe(this) {
            // The placeholder shows loading and error states itself and hands loaded Home data to
            // RadioFragmentHomeLoaded (schedule days, voted chart items, ad slot, models).
            binding.dataLoadingPlaceholder.updateViews(it) { home -> home?.let(RadioFragmentHomeLoaded(this)) }
        }

        // Each emission replaces the controller's voted ids with a fresh mutable copy of the list.
        musicChartViewModel.votedItemsLiveData.observe(this) {
            radioController.setVotedMusicChartItemIds(it.toMutableList())
        }

        // Writes the same playing id that the playbackState observer writes, so whichever fires
        // last wins. A null playlist passes null through.
        playerViewModel.currentPlaylist.observe(this) { playingPlaylist ->
            radioController.setPlayingPlaylistId(playingPlaylist?.id)
        }
        // Bookmarks are fetched again every time the fragment resumes.
        meContentViewModel.fetchBookmarks()
    }

    override fun onPause() {
        super.onPause()

        // Removes the observers added in onResume, which keeps the next onResume from stacking a
        // second set.
        playerViewModel.playbackState.removeObservers(this)
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.currentPlaylist.removeObservers(this)
        stationContentViewModel.homeContent.result.removeObservers(this)
        stationContentViewModel.nowPlaying.removeObservers(this)
        mainViewModel.availableReward.removeObservers(this)
        musicChartViewModel.votedItemsLiveData.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view. From here until the next onCreateView, the binding accessor throws.
        _binding = null
    }

    private lateinit var dbHelper: DatabaseHelper
    /**
     * Hands loaded Home data to the controller.
     */
    internal fun bindModels(homeData: Home) {
        radioController.setHomeData(homeData)
    }

    /**
     * Implemented by the host context, which onAttach casts to this type to deliver the ad slot of
     * loaded Home content.
     */
    interface AdListener {
        /**
         * Called when the Home content finished loading.
         *
         * @param adSlot the ad slot to show.
         */
        fun onHomeLoaded(adSlot: AdSlot)
    }

    //<editor-fold desc="RadioController.Listener implementation.">

    override fun onPlayEvent(id: Int?, title: String?) {
        // Playback analytics are logged before the guest check, so guest taps are logged too.
        val itemDetails =  AppAnalyticsEvent.ItemDetails.Programme(id, title)
        val contentType = AppAnalyticsEvent.ContentType.Programme()
        val mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        analyticsViewModel.logPlayingMedia(itemDetails, contentType, mediaTriggerType)

        when {
            // A null guest value is treated as not a guest.
            mainViewModel.isGuestUser().value == true -> {
                findNavController().navigate(R.id.action_to_guestCTAFragment)
            }
            id != null -> {
                // If this playlist is already the active one, it is only resumed, with no
                // select-item log and no new player fragment. Otherwise the row is marked first,
                // then playback and progress tracking start.
                if(playerViewModel.isPlaylistPlaying(id)){
                    playerViewModel.resumePlaylistPlayback()
                } else{
                    radioController.setPlayingPlaylistId(id)
                    playerViewModel.startPlaylist(id)
                    analyticsViewModel.logSelectItem(screenName, itemDetails, contentType)
                    analyticsViewModel.startProgressChecking()
                    loadUpPlayerFragment()
                }
                // Runs for both the resume and the new-start paths. When the user is not a guest
                // and the id is null, nothing happens beyond the analytics log.
                playerViewModel.expandPlayer()
            }
        }
    }

    override fun onPlayClick() {
        val itemDetails =  AppAnalyticsEvent.ItemDetails.Radio()
        val contentType = AppAnalyticsEvent.ContentType.Radio()
        val mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        analyticsViewModel.logPlayingMedia(itemDetails, contentType, mediaTriggerType)

        // Works as a toggle. A live stream in progress is stopped along with progress checking.
        // Otherwise the live player fragment is loaded and the stream is prepared.
        if (playerViewModel.isLiveStreaming()){
            analyticsViewModel.stopProgressChecking()
            playerViewModel.stopLiveStreaming()
        } else {
            analyticsViewModel.startProgressChecking()
            loadUpLiveStreamPlayerFragment()
            playerViewModel.prepareLiveStream()
            // -1 clears any highlighted playlist, because a live stream is not a playlist.
            radioController.setPlayingPlaylistId(-1)
        }
    }

    /**
     * play collection latest episode
     */
    override fun onPlayCollection(index: Int?, playlistId: Int?, title: String?) {
        val itemDetails =  AppAnalyticsEvent.ItemDetails.MusicCollection(playlistId, title)
        val contentType = AppAnalyticsEvent.ContentType.MusicCollection()
        val mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        analyticsViewModel.logPlayingMedia(itemDetails, contentType, mediaTriggerType)
        // Uses the same guest and resume rules as onPlayEvent, keyed by playlistId. Here the
        // player fragment is loaded before the playlist starts.
        when {
            mainViewModel.isGuestUser().value == true -> {
                findNavController().navigate(R.id.action_to_guestCTAFragment)
            }
            playlistId != null -> {
                if(playerViewModel.isPlaylistPlaying(playlistId))
                    playerViewModel.resumePlaylistPlayback()
                else {
                    analyticsViewModel.logSelectItem(screenName, itemDetails, contentType)
                    analyticsViewModel.startProgressChecking()
                    loadUpPlayerFragment()

                    radioController.setPlayingPlaylistId(playlistId)
                    playerViewModel.startPlaylist(playlistId)
                }
                playerViewModel.expandPlayer()
            }
        }
    }

    /**
     * Play selected Episode for Programme
     */
    override fun onPlayPodcast(podcastId:Int, podcastTitle: String?, ageVerification: Boolean?) {
        val itemDetails =  AppAnalyticsEvent.ItemDetails.Podcast(podcastId, podcastTitle)
        val mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        // This local value shadows the fragment's Radio screen name, so podcast select events are
        // attributed to the DJ screen.
        val screenName = AppAnalyticsEvent.ScreenName.DJ()
        val contentType = AppAnalyticsEvent.ContentType.Podcast()
        analyticsViewModel.logPlayingMedia(itemDetails, contentType, mediaTriggerType)
        when {
            mainViewModel.isGuestUser().value == true -> {
                findNavController().navigate(R.id.action_to_guestCTAFragment)
            }
            // Only a true flag triggers the check; null and false play directly. A confirmation
            // previously stored in the database for this podcast id skips the dialog.
            ageVerification == true -> {
                val saved = AgeVerificationHelper.loadArticleFromDB(podcastId,dbHelper)
                if (saved) {
                    loadPodcast(podcastId,screenName, itemDetails, contentType)
                } else {
                    showAgeVerification(podcastId,screenName, itemDetails, contentType)
                }
            }
            else -> {
                loadPodcast(podcastId,screenName, itemDetails, contentType)
            }
        }
    }

    private fun showAgeVerification(feedsItemId: Int,screenName: AppAnalyticsEvent.ScreenName.DJ, itemDetails: AppAnalyticsEvent.ItemDetails.Podcast, podcastContentType:AppAnalyticsEvent.ContentType.Podcast) {
        // The dialog runs in the activity. Only the positive answer plays the podcast; both
        // answers are logged with the podcast id.
        AgeVerificationHelper.showAgeVerification(requireActivity(), object : AgeVerificationHelper.Callback {
            override fun onPositiveClick() {
                analyticsViewModel.logAgeVerificationEvent(feedsItemId, "Yes",AppAnalyticsEvent.ContentType.Podcast())
                // Consent is stored only when a current user exists and the guest value is exactly
                // false. Otherwise the dialog appears again next time.
                if (mainViewModel.currentUser != null && mainViewModel.isGuestUser().value == false) {
                    AgeVerificationHelper.saveArticleInDB(feedsItemId,dbHelper)
                }
                loadPodcast( feedsItemId, screenName, itemDetails, podcastContentType)
            }

            override fun onNegativeClick() {
                // A negative answer only logs "No", so nothing plays.
                analyticsViewModel.logAgeVerificationEvent(feedsItemId, "No",AppAnalyticsEvent.ContentType.Podcast())
            }

        })
    }

    private fun loadPodcast(podcastId: Int, screenName: AppAnalyticsEvent.ScreenName.DJ, itemDetails: AppAnalyticsEvent.ItemDetails.Podcast, podcastContentType: AppAnalyticsEvent.ContentType.Podcast) {
        // The podcast id is checked with the playlist check. A match only resumes playback.
        if(playerViewModel.isPlaylistPlaying(podcastId))
            playerViewModel.resumePlaylistPlayback()
        else{
            analyticsViewModel.logSelectItem(screenName, itemDetails, podcastContentType)
            analyticsViewModel.startProgressChecking()
            loadUpPodcastPlayerFragment()

            // Unlike the playlist paths, current playback is stopped before the podcast starts.
            playerViewModel.stopPlayback()
            radioController.setPlayingPlaylistId(podcastId)
            playerViewModel.startPodcast(podcastId)
        }
        // Expanded whether playback resumed or started.
        playerViewModel.expandPlayer()
    }

    /**
     * Navigate to Music Collection page
     */
    override fun onViewAllCollections() {
        findNavController().navigate(R.id.action_to_musicCollectionsFragment)
    }

    /**
     * Navigate to talent details page
     */
    override fun onViewTalent(id: Int,name: String?) {
        analyticsViewModel.logSelectItem(screenName, AppAnalyticsEvent.ItemDetails.DJ(id, name), AppAnalyticsEvent.ContentType.DJ())
        // Passes the tapped talent id to the details screen through generated navigation
        // directions.
        val directions = FMFragmentDirections.actionFmFragmentToTalentDetailsFragment().setTalentId(id)
        findNavController().navigate(directions)
    }

    /**
     * Get Programmes for selected day
     */
    override fun onDayOfWeekSelected(date: String) {
        // Stores the date on the controller. The controller decides which programmes it shows for
        // that day.
        radioController.setSelectedWeekdayDate(date)
    }

    /**
     * Navigate to Music Chart page
     */
    override fun onViewAllMusicChart() {
        findNavController().navigate(R.id.action_to_musicChartFragment)
    }

    /**
     * Play music video
     */
    override fun onViewMusicVideo(videoUrl: String?) {
        // Instant apps are disabled so the link opens in a custom tab.
        val builder = CustomTabsIntent.Builder()
        builder.setInstantAppsEnabled(false)
        val customTabsIntent = builder.build()
        // A null or empty URL shows a toast and opens nothing. If the fragment has no context, no
        // tab is launched.
        if (videoUrl.isNullOrEmpty()){
            Toast.makeText(context, context?.getString(R.string.error_no_video), Toast.LENGTH_SHORT).show()
        } else {
            context?.let { ctx ->
                customTabsIntent.launchUrl(ctx, Uri.parse(videoUrl))
            }
        }
    }

    /**
     * Vote for song from music chart
     *
     * @param musicChartItemId the Id of the MusicChart item to vote.
     * @param musicChartId the Id of the MusicChart
     */
    override fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int) {
        // Guests go to the sign-up prompt before any progress dialog or network call.
        if (mainViewModel.isGuestUser().value == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
            return
        }
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed. The completion handler hides the progress dialog on cancellation or failure,
        // when the branches below never ran.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            mainViewModel.showProgressDialog()
            // Suspends until the vote request returns a Result.
            when (val result = musicChartViewModel.voteForMusicChartItem(musicChartItemId, musicChartId)) {
                is Result.Success -> {
                    mainViewModel.hideProgressDialog()
                    // Marks the item as voted right away, without waiting for votedItemsLiveData
                    // to emit.
                    radioController.setVotedMusicChartItemId(musicChartItemId)
                    val params = FeedbackDialogParams(feedbackType = FeedbackType.VoteMusicChart)
                    feedbackDialogListener?.showFeedbackDialog(params)
                    // Detaching and then attaching in two commits tears down the view and creates
                    // it again, so onViewCreated runs once more with the same controller.
                    parentFragmentManager.beginTransaction().detach(this@RadioFragment).commit()
                    parentFragmentManager.beginTransaction().attach(this@RadioFragment).commit()
                }
                is Result.Failure -> {
                    mainViewModel.hideProgressDialog()
                    (result.exception as? AppError)?.let {
                        when (it.networkRequestManagerError) {
                            // An "already voted" answer still marks the item as voted locally
                            // before the message is shown.
                            NetworkRequestManagerError.MUSIC_ALREADY_VOTED -> {
                                radioController.setVotedMusicChartItemId(musicChartItemId)
                                showErrorDialog(R.string.msg_come_back_and_vote_again)
                            }
                            NetworkRequestManagerError.MUSIC_VOTING_PERIOD_ENDED -> showErrorDialog(R.string.msg_music_chart_voting_period_ended)
                            // An authentication failure sends the user to the same guest prompt
                            // that guests get.
                            NetworkRequestManagerError.AUTHENTICATION -> findNavController().navigate(R.id.action_to_guestCTAFragment)
                            NetworkRequestManagerError.NETWORK -> showErrorDialog(R.string.msg_check_your_network)
                            else -> showErrorDialog(R.string.msg_generic_error)
                        }
                    }
                }
                else -> {
                    // Any other Result case only closes the progress dialog.
                    mainViewModel.hideProgressDialog()
                }
            }
        }.invokeOnCompletion { if (it != null) mainViewModel.hideProgressDialog() }
    }

    override fun onViewTopic(topicId: Int, ageVerification: Boolean?) {
        val directions = FMFragmentDirections.actionToTopicDetailsFragment().setTopicId(topicId)
        findNavController().navigate(directions)
    }
    //</editor-fold>
}
