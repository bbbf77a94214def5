/*
 * Shows the details of one talent, identified by an id read from the navigation arguments, as a
 * RecyclerView list built by TalentDetailsController from the talent that TalentDetailsViewModel
 * loads. Observers on the talent result and on the shared player state are added in onResume and
 * removed in onPause, so the list and its playing highlight change only while the screen is
 * resumed. The controller shows which playlist is playing through setPlayingPlaylistId, where -1
 * means none. Controller callbacks start or resume a podcast, sending guest users to a sign-up
 * screen instead, or open a social profile URL in another app.
 */
package com.ixderia.fm988.ui.fm.talent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentRefreshableDetailsBinding
import com.ixderia.fm988.epoxy.fm.talent.TalentDetailsController
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.IconGameUtils
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.loadUpPodcastPlayerFragment
import com.ixderia.fm988.util.services
import android.widget.Toast

class TalentDetailsFragment : Fragment(), TalentDetailsController.Listener {

    /**
     * Set once in onCreate and used both for the view model factory and, as a string, for the game
     * icon lookup.
     */
    private var talentId: Int = 0
    lateinit var controller: TalentDetailsController
    lateinit var viewModel: TalentDetailsViewModel

    private val mainViewModel: MainViewModel by activityViewModels { MainViewModel.Factory.invoke(services) }
    private val playerViewModel: PlayerViewModel by activityViewModels { PlayerViewModel.factory.invoke(services) }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels { AnalyticsViewModel.Factory.invoke(services) }
    private val iconGame: IconGameUtils by lazy { IconGameUtils(requireContext(), childFragmentManager, true, true) }

    private var _binding: FragmentRefreshableDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws because of the !!
     * on the nulled field.
     */
    private val binding: FragmentRefreshableDetailsBinding get() = _binding!!

    /**
     * Shared by the view-item and social-page analytics events of this screen.
     */
    private val contentType = AppAnalyticsEvent.ContentType.DJ()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get data from fragment arguments
        talentId = arguments!!.let { TalentDetailsFragmentArgs.fromBundle(it).talentId }

        // Setup ViewModel
        val viewModelFactory = TalentDetailsViewModel.ViewModelFactory(services, talentId)
        // Scoped to this fragment rather than the activity, so each talent screen keeps its own
        // loader built with its own talentId.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TalentDetailsViewModel::class.java)

        // Setup Controller
        controller = TalentDetailsController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRefreshableDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh starts off here; the layout is then passed to updateViews along with
        // each result in onResume.
        binding.swipeRefreshLayout.isEnabled = false

        // Setup Toolbar
        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())

        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setController(controller)
        binding.recyclerView.setPadding(0, 0, 0, 20.dipToPixels())

        // Setup placeholder & retry, swipe refresh
        binding.dataLoadingPlaceholder.onRetry { viewModel.talent.retry() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.talent.swipeRefresh() }

        // Bind data models
        viewModel.talent.result.value?.let {
            // Binds an already cached success right away, so a recreated view shows content before
            // the onResume observer delivers.
            if (it is Result.Success) {
                bindModels(it.data)
            }
        }

        // Add game icons
        mainViewModel.iconLocations.observe(viewLifecycleOwner) {
            // Each change of icon locations repeats the lookup under the "fm_dj" key for this
            // talent; a null icon removes any icon already placed on the layout.
            mainViewModel.getIconLocation("fm_dj", true, talentId.toString()) { gameIcon ->
                binding.run {
                    gameIcon?.let {
                        iconGame.setUpIconGame(clRefreshableDetails, it)
                    } ?: iconGame.removeIcon(clRefreshableDetails)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Observe
        viewModel.talent.result.observe(this) { data ->
            binding.dataLoadingPlaceholder.updateViews(
                    data,
                    binding.swipeRefreshLayout,
                    { Toast.makeText(requireContext(), getString(R.string.msg_refresh_failed), Toast.LENGTH_SHORT).show() },
                    { talent ->
                        bindModels(talent)
                        // Kept so onViewSocialNetwork can log the name; it stays null until a
                        // success arrives.
                        viewModel.talentName = talent?.name
                        analyticsViewModel.logViewItem(AppAnalyticsEvent.ItemDetails.DJ(talent?.id, talent?.name), contentType)
                    })
        }

        // Playback state changes only adjust the highlight. Stopped or paused catch-up or podcast
        // media clears it, and a stopped player is also told to stop playback.
        playerViewModel.playbackState.observe(this) { _ ->
            when (playerViewModel.currentlyPlayingContentType.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ContentType.valueOf(it) }) {
                ContentType.LIVE_STREAM -> {
                    if (playerViewModel.isLiveStreaming()) {
                        controller.setPlayingPlaylistId(-1)
                    }
                }
                ContentType.CATCH_UP, ContentType.PODCAST -> {
                    when {
                        playerViewModel.isPlayerStopped() -> {
                            playerViewModel.stopPlayback()
                            controller.setPlayingPlaylistId(-1)
                        }
                        playerViewModel.isPlayerPaused() ->
                            controller.setPlayingPlaylistId(-1)
                        else -> {
                            val playlistId = playerViewModel.currentlyPlayingContentType.value?.getLong("KEY_PLAYLIST_ID")
                            // Sets the playing id only when none is shown, so state ticks don't
                            // overwrite a highlight; with 12 shown and metadata holding 15,
                            // nothing changes here and the metadata observer below handles the
                            // switch.
                            if (controller.playlistId == null || controller.playlistId == -1) {
                                playlistId?.run { controller.setPlayingPlaylistId(toInt()) }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Runs on every change of the current media, so switching podcasts moves the highlight;
        // MediaMetadataCompat.getLong gives 0 when KEY_PLAYLIST_ID is absent.
        playerViewModel.currentlyPlayingContentType.observe(this) { metaData ->
            when (metaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ContentType.valueOf(it) }) {
                ContentType.LIVE_STREAM -> controller.setPlayingPlaylistId(-1)
                ContentType.CATCH_UP, ContentType.PODCAST -> {
                    if (!playerViewModel.isPlayerPaused()) {
                        controller.setPlayingPlaylistId(metaData.getLong("KEY_PLAYLIST_ID").toInt())
                    } else {
                        controller.setPlayingPlaylistId(-1)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Remove observers
        viewModel.talent.result.removeObservers(this)
        // These observers use the fragment as owner rather than viewLifecycleOwner, so without
        // this removal each resume would add another copy.
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment, which outlives its view, doesn't keep the
        // destroyed views.
        _binding = null
    }

    /**
     * Feed RecyclerView Controller with data model.
     */
    private fun bindModels(data: Talent?) {
        // A null talent leaves the controller's previous data as it is.
        data?.let {
            controller.setTalent(data)
        }
    }

    // View Podcast
    override fun onViewPodcast(podcastId: Int, podcastTitle: String?) {

        // Media playing is logged before the guest check, so it is logged even when the guest is
        // redirected.
        val itemDetails = AppAnalyticsEvent.ItemDetails.Podcast(podcastId, podcastTitle)
        val podcastContentType = AppAnalyticsEvent.ContentType.Podcast()
        analyticsViewModel.logPlayingMedia(itemDetails, podcastContentType, AppAnalyticsEvent.MediaTriggerType.InlineButton())

        if (mainViewModel.isGuestUser().value == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else {

            // Tapping the podcast that is already loaded resumes it; any other podcast stops
            // current playback, is highlighted at once without waiting for new metadata, and is
            // then started.
            if (playerViewModel.isPlaylistPlaying(podcastId)) {
                playerViewModel.resumePlaylistPlayback()
            } else {
                analyticsViewModel.logSelectItem(AppAnalyticsEvent.ScreenName.DJ(), itemDetails, podcastContentType)
                analyticsViewModel.startProgressChecking()
                loadUpPodcastPlayerFragment()
                playerViewModel.stopPlayback()
                controller.setPlayingPlaylistId(podcastId)
                playerViewModel.startPodcast(podcastId)
            }
            // The player expands in both branches so the user sees what is playing.
            playerViewModel.expandPlayer()
        }
    }

    override fun onViewSocialNetwork(profileUrl: String, socialMediaType: String) {
        // The type is lowercased and then capitalized for analytics, for example "TWITTER" becomes
        // "Twitter"; the talent name may be null if no load has succeeded yet.
        analyticsViewModel.logSelectSocialPage(AppAnalyticsEvent.ItemDetails.DJ(viewModel.talentId, viewModel.talentName), socialMediaType.lowercase().capitalize(), contentType)

        // A plain ACTION_VIEW intent on the profile URL lets the system pick an app to open it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(profileUrl)
        startActivity(intent)
    }
}
