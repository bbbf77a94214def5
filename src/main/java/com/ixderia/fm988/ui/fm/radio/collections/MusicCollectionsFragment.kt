/*
 * Shows a paged list of music collections, keeps the row of the playing playlist marked, and
 * starts or resumes playback when a row's play button is used. The data source is loaded once in
 * onCreate, each list it publishes is handed to the controller, and its pagination state drives
 * the loading-more row, the placeholder and swipe refresh. Player playback state and content type
 * are observed only between onResume and onPause. Each of those changes goes through
 * setPlayingPlaylistId, which stores the id on the controller and resubmits the current list. Row
 * taps come back through the controller's Listener callback, onPlayCollection.
 */
package com.ixderia.fm988.ui.fm.radio.collections

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagedList
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentPaginatedDetailsBinding
import com.ixderia.fm988.model.music_collection.MusicCollection
import com.ixderia.fm988.model.result.PaginationState
import com.ixderia.fm988.player.ContentType
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.ui.AnalyticsViewModel
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.player.PlayerViewModel
import com.ixderia.fm988.util.loadUpPlayerFragment
import com.ixderia.fm988.util.services

class MusicCollectionsFragment : Fragment(), MusicCollectionsController.Listener {
    private var _binding: FragmentPaginatedDetailsBinding? = null
    private val viewModel: MusicCollectionsViewModel by viewModels() {
        MusicCollectionsViewModel.factory(services)
    }
    /**
     * Activity-scoped, like the two below, so these are the instances shared by every fragment of
     * the activity rather than copies owned by this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels {
        MainViewModel.Factory(services)
    }
    private val playerViewModel: PlayerViewModel by activityViewModels {
        PlayerViewModel.factory(services)
    }
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels {
        AnalyticsViewModel.Factory(services)
    }

    private val screenName = AppAnalyticsEvent.ScreenName.MusicCollection()
    private val contentType = AppAnalyticsEvent.ContentType.MusicCollection()
    private lateinit var musicCollectionsController: MusicCollectionsController

    /**
     * Only valid between onCreateView and onDestroyView; reading it after onDestroyView has nulled
     * the backing field throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so the same controller and its playlistId
        // survive view recreation and are reattached in onViewCreated.
        musicCollectionsController = MusicCollectionsController(requireContext(), listener = this)
        // onCreate runs once per fragment instance, so recreating the view does not trigger
        // another load.
        viewModel.musicCollectionsDataSource.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaginatedDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.setupWithNavController(findNavController())
        val recyclerView = binding.recyclerView
        recyclerView.setController(musicCollectionsController)

        binding.dataLoadingPaginationPlaceholder.onRetry {
            viewModel.musicCollectionsDataSource.retry()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.musicCollectionsDataSource.swipeRefresh()
        }

        // Binds a list already held by the data source right away, since the data observer is only
        // attached later in onResume.
        viewModel.musicCollectionsDataSource.data.value?.let {
            bindModels(it)
        }

        analyticsViewModel.logViewScreen(screenName)
    }

    override fun onResume() {
        super.onResume()

        // The fragment itself, not the view lifecycle, owns these observers, and a new lambda is
        // added on every resume; onPause removes them so repeated resumes do not stack duplicates.
        viewModel.musicCollectionsDataSource.state.observe(this, {
            // LoadingMore only toggles the controller's footer row. Every other state goes to the
            // placeholder along with the swipe layout, a toast shown when a refresh fails, and the
            // current list.
            if (it == PaginationState.LoadingMore) {
                musicCollectionsController.isLoadingMore = true
            } else {
                musicCollectionsController.isLoadingMore = false
                binding.dataLoadingPaginationPlaceholder.updateViews(
                    it,
                    binding.swipeRefreshLayout,
                    {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.msg_refresh_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    viewModel.musicCollectionsDataSource.data.value
                )
            }
        })

        viewModel.musicCollectionsDataSource.data.observe(this, {
            bindModels(it)
        })

        playerViewModel.playbackState.observe(this, {
            val currentPlaylistId =
                playerViewModel.currentPlaylist.value?.id

            // Paused, none, stopped and error clear the mark with -1. Any other state marks the
            // current playlist, if one is set and its id is not 0.
            when (it.state) {
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_ERROR -> setPlayingPlaylistId(-1)
                else -> currentPlaylistId?.let { playlistId ->
                    if (playlistId == 0) {
                        // Skip the default playlist id of 0.
                        return@let
                    }
                    setPlayingPlaylistId(playlistId)
                }
            }
        })

        playerViewModel.currentlyPlayingContentType.observe(this, {
            // The metadata's media id is read as a ContentType name; valueOf throws
            // IllegalArgumentException for a name that is not a constant, and a null media id
            // falls to the empty else branch.
            when (it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ct ->
                ContentType.valueOf(ct)
            }) {
                // A live stream clears the collection mark. Example: a stored id of 7, or null, is
                // reset to -1, while a stored -1 is left alone to avoid a needless resubmit.
                ContentType.LIVE_STREAM -> musicCollectionsController.playlistId.let { playlistId ->
                    if (null == playlistId || playlistId != -1) {
                        setPlayingPlaylistId(-1)
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.musicCollectionsDataSource.state.removeObservers(this)
        viewModel.musicCollectionsDataSource.data.removeObservers(this)
        playerViewModel.currentlyPlayingContentType.removeObservers(this)
        playerViewModel.playbackState.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindModels(musicCollections: PagedList<MusicCollection>) {
        musicCollectionsController.submitList(musicCollections)
    }

    /**
     * Media playback is logged before the guest check, so guests, who are sent to the guest screen
     * instead, are logged too. A null guest value counts as not a guest.
     */
    override fun onPlayCollection(id: Int, itemDetails: AppAnalyticsEvent.ItemDetails) {
        analyticsViewModel.logPlayingMedia(
            itemDetails = itemDetails,
            contentType = contentType,
            mediaTriggerType = AppAnalyticsEvent.MediaTriggerType.InlineButton()
        )

        if (mainViewModel.isGuestUser().value == true) {
            findNavController().navigate(R.id.action_to_guestCTAFragment)
        } else {
            // A new playlist starts only if the tapped id is neither playing nor already marked.
            // Example: tapping 5 while 3 is marked starts 5, and tapping 5 again resumes it.
            if (!playerViewModel.isPlaylistPlaying(id) && musicCollectionsController.playlistId != id) {
                analyticsViewModel.logSelectItem(
                    itemDetails = itemDetails,
                    contentType = contentType,
                    screenName = screenName
                )
                analyticsViewModel.startProgressChecking()
                // Load the player up.
                loadUpPlayerFragment()

                // The row is marked before playback starts, so it shows as playing without waiting
                // for a playback-state update.
                setPlayingPlaylistId(id)
                playerViewModel.startPlaylist(id)
            } else {
                playerViewModel.resumePlaylistPlayback()
            }

            playerViewModel.expandPlayer()
        }
    }

    // Resubmits the list so the playing item is redrawn.
    private fun setPlayingPlaylistId(playlistId: Int?) {
        musicCollectionsController.playlistId = playlistId
        // The null submission comes first so that the next call is not a repeat of the very list
        // the controller already holds.
        musicCollectionsController.submitList(null)
        musicCollectionsController.submitList(viewModel.musicCollectionsDataSource.data.value)
    }
}
