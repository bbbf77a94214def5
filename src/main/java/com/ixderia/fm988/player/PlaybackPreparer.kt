/*
 * Routes media-session prepare requests and custom commands to one of two players. A Triton player
 * handles the live stream, and ExoPlayer plays HLS URIs and the podcast and playlist queues. The
 * media id string picks the path, and the podcast and playlist paths read their id, items and
 * start index from QueueManager, which has to be filled before that id arrives. Triton state
 * changes and cue points flow back into the session's playback state and metadata, and song
 * artwork loads on a background coroutine. Only the live stream requests audio focus, and its
 * inner listener shares the focus state and resume flag with the request and abandon code.
 */
package com.ixderia.fm988.player

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.ixderia.fm988.R
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.audioManager
import com.ixderia.fm988.util.loge
import com.ixderia.fm988.util.services
import com.tritondigital.player.MediaPlayer
import com.tritondigital.player.TritonPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor's init block attaches the listeners, so the instance starts mirroring player
 * events as soon as it is built. onDestroy runs only if this object is also added as an observer
 * to a Lifecycle.
 */
class PlaybackPreparer(
    private val context: Context,
    private val exoPlayer: ExoPlayer,
    private val tritonPlayer: TritonPlayer,
    private val mediaSession: MediaSessionCompat
) : MediaSessionConnector.PlaybackPreparer, LifecycleObserver,
    MediaPlayer.OnStateChangedListener, MediaPlayer.OnCuePointReceivedListener {

    /**
     * Built around the same ExoPlayer and session; onPrepareFromUri writes the current stream URL
     * into it before each prepare.
     */
    private val playerEventListener: PlayerEventListener

    private var audioFocusState: AudioFocusState

    private val defaultLoadErrorHandlingPolicy: DefaultLoadErrorHandlingPolicy

    /**
     * Handle to the song-metadata coroutine that is running, if any; each setSongMetadata call and
     * onDestroy cancel it.
     */
    private var metadataJob: Job? = null

    /**
     * Created on the first LIVE_STREAM request and then reused, so abandonLiveAudioFocus can pass
     * the same instance that was registered with requestAudioFocus.
     */
    private var audioFocusChangeListener: AudioFocusChangeListener? = null

    init {
        playerEventListener = PlayerEventListener(exoPlayer, mediaSession)
        exoPlayer.addListener(playerEventListener)
        tritonPlayer.setOnStateChangedListener(this)
        tritonPlayer.setOnCuePointReceivedListener(this)

        defaultLoadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        // No focus is held until a LIVE_STREAM request asks for it.
        audioFocusState = AudioFocusState.NO_FOCUS_NO_DUCK
    }

    override fun onPrepare() {

    }

    /**
     * A null id, or one that matches no branch, does nothing. The exact ids are tested before the
     * PODCAST and PLAYLIST prefix checks, and the prefix checks carry a start index, e.g.
     * "PODCAST3" starts at episode 3.
     */
    override fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?) {
        mediaId?.let {
            Log.d("Jdoe", "onPrepareFromMediaId = $it")
            when {
                (it == "STOP_LIVE_STREAM") -> {
                    // Same teardown as the COMMAND_STOP_LIVE_STREAM command: Triton stops, and
                    // focus is released along with any pending resume.
                    tritonPlayer.stop()
                    abandonLiveAudioFocus()
                }
                (it == "LIVE_STREAM") -> {
                    // Shows the program title (or the app name) and reports PLAYING before Triton
                    // has started; Triton's own state callbacks in onStateChanged then replace
                    // this state.
                    publishAdMetadata()
                    mediaSession.setPlaybackState(PLAYING_PLAYBACK_STATE)

                    if (audioFocusChangeListener == null) {
                        audioFocusChangeListener = AudioFocusChangeListener()
                    }
                    // Focus is requested through the shared listener, so a later loss stops Triton
                    // and a transient loss can resume it on regain.
                    context.audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    audioFocusState = AudioFocusState.FOCUS_GAINED
                    tritonPlayer.play()
                }
                (it.startsWith("PODCAST")) -> {
                    // Stops the live stream before ExoPlayer takes over, so both players don't
                    // sound at once.
                    tritonPlayer.stop()
                    // The suffix after the prefix is the index of the item to start with
                    val index = it.removePrefix("PODCAST")
                    // "PODCAST" gives index 0 and "PODCAST12" gives 12. A suffix that is not a
                    // decimal integer makes toInt throw NumberFormatException out of this
                    // callback.
                    QueueManager.itemIndex = if (index.isNotEmpty()) index.toInt() else 0
                    startPodcast()
                }
                (it.startsWith("PLAYLIST")) -> {
                    // Same parsing as for PODCAST, but here it happens before Triton is stopped,
                    // so a suffix that fails to parse leaves the live stream running.
                    val index = it.removePrefix("PLAYLIST")
                    QueueManager.itemIndex = if (index.isNotEmpty()) index.toInt() else 0
                    tritonPlayer.stop()
                    startPlaylist()
                }
                (it == "VIDEO") -> {
                    tritonPlayer.stop()
                    // VIDEO and NONE both stop Triton and clear the session's metadata and state;
                    // ExoPlayer is not touched.
                    removePlaybackNotification()
                }
                (it == "NONE") -> {
                    tritonPlayer.stop()
                    removePlaybackNotification()
                }
                (it == "ANDROID_AUTO_REQUIRE_LOGIN") -> {
                    // Reports an authentication error with a localized message at position 0 and
                    // speed 0, without touching either player.
                    val playbackState = PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f)
                        .setErrorMessage(PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED, context.getString(R.string.error_please_login))
                        .build()
                    mediaSession.setPlaybackState(playbackState)
                }
            }
        }
    }

    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {

    }

    /**
     * Every URI is treated as an HLS stream and starts playing as soon as it is prepared; Triton
     * is not stopped on this path.
     */
    override fun onPrepareFromUri(uri: Uri, extras: Bundle?) {

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
        val mediaSourceFactory = DefaultDataSource.Factory(context, dataSourceFactory)
        val mediaItem = MediaItem.Builder()
            .setTag(
                MediaDescriptionCompat.Builder()
                    .setDescription("LiveStream")
                    .build()
            )
            .setUri(uri)
            .build()
        val hlsMediaSource = HlsMediaSource.Factory(mediaSourceFactory)
            .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy)
            .createMediaSource(mediaItem)

        // The listener gets the URL before the source is set, so it already knows the stream when
        // ExoPlayer's first events arrive.
        playerEventListener.streamUrl = uri.toString()
        exoPlayer.setMediaSource(hlsMediaSource)
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()

        // Puts the live-stream title and art on the session for URI playback too.
        publishAdMetadata()
    }

    /**
     * Bitmask of the prepare and play variants this preparer accepts. Search is not included, and
     * onPrepareFromSearch does nothing.
     */
    override fun getSupportedPrepareActions(): Long {
        return PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_URI or
                PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_URI
    }

    /**
     * Set only by the SET_PROGRAM_INFO command and read by publishAdMetadata. When it is null the
     * title falls back to the app name and no art URI is set.
     */
    private var programInfo: ProgramInfo? = null

    /**
     * Returns true only for the two commands it handles, so the connector can pass any other
     * command on. SET_PROGRAM_INFO with null extras resets programInfo to null.
     */
    override fun onCommand(player: Player?, command: String?, extras: Bundle?, cb: ResultReceiver?): Boolean {
        when {
            command == "SET_PROGRAM_INFO" -> {
                programInfo = extras?.getParcelable("KEY_PROGRAM_INFO")
            }
            command == "COMMAND_STOP_LIVE_STREAM" -> {
                tritonPlayer.stop()
                abandonLiveAudioFocus()
            }
            else -> {
                return false
            }
        }

        return true
    }

    /**
     * Empty metadata together with STATE_NONE (position 0, speed 1.0) leaves the session with
     * nothing to show.
     */
    private fun removePlaybackNotification() {

        val emptyMetadata = MediaMetadataCompat.Builder().build()
        mediaSession.setMetadata(emptyMetadata)

        val playbackState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0L, 1.0f)
            .build()
        mediaSession.setPlaybackState(playbackState)
    }


    /**
     * Blocks until Glide delivers the bitmap, so it has to run off the main thread, because
     * Glide's synchronous get rejects calls on the main thread. Any exception is logged and gives
     * null.
     */
    private fun loadImageUrlIntoBitmap(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {

            bitmap = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.img_placeholder_loading_square)
                .fallback(R.drawable.img_placeholder_square)
                .error(R.drawable.img_placeholder_square)
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .submit()
                .get()
        } catch (e: Exception) {
            loge(TAG, e.toString())
        }

        return bitmap
    }

    /**
     * Builds the live-stream metadata from programInfo. A cue point, when given, is sent as the
     * EVENT_LIVE_STREAM_AD session event only after the new metadata is set.
     */
    private fun publishAdMetadata(cuePoint: Bundle? = null) {
        val appName = programInfo?.title ?: context.getString(R.string.app_name)

        val metadataBuilder = MediaMetadataCompat.Builder()

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.LIVE_STREAM.name)

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, appName)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, " ")
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, appName)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, " ")
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, programInfo?.imageUrl)

        mediaSession.setMetadata(metadataBuilder.build())

        if(cuePoint!=null) {
            mediaSession.sendSessionEvent("EVENT_LIVE_STREAM_AD", cuePoint)
        }
    }

    /**
     * Publishes the track's own metadata and cover first, then starts an album-art search whose
     * handler holds both the track and this preparer.
     */
    private fun processSongMetadata(trackInfo: TrackInfo) {
        setSongMetadata(trackInfo)

        MusicInfoManager.searchForAlbumArt(
            trackInfo.artistName,
            trackInfo.albumName, trackInfo.title,
            resultHandler = SongAlbumArtHandler(trackInfo, this@PlaybackPreparer)
        )
    }

    /**
     * Internal rather than private, so code elsewhere in the module can republish song metadata.
     * Cancelling the previous job stops stale artwork from winning, because withContext checks for
     * cancellation before it switches to the main thread.
     */
    internal fun setSongMetadata(trackInfo: TrackInfo) {
        metadataJob?.cancel()

        // A fresh scope on each call, not tied to any lifecycle; metadataJob is the only handle
        // that can cancel it.
        metadataJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                // A null or missing coverURL skips the load, and the metadata is published
                // with a null bitmap.
                val bitmap = trackInfo?.coverURL?.let { loadImageUrlIntoBitmap(it) }

                // The session metadata is always set on the main thread, after the blocking image
                // load has finished on Default.
                withContext(Dispatchers.Main) {

                    val metadataBuilder = MediaMetadataCompat.Builder()
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.LIVE_STREAM.name)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, trackInfo?.title)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, trackInfo?.artistName)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, trackInfo?.title)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, trackInfo?.artistName)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, trackInfo?.coverURL)

                    mediaSession.setMetadata(metadataBuilder.build())
                }
            } catch (e: Exception) {
                loge(TAG, e.toString())
            }
        }
    }

    /**
     * A "track" cue becomes TrackInfo, and a null parse result is ignored. An "ad" cue is
     * published only when its ad_type is "break". Other cue types and ad types are ignored.
     */
    override fun onCuePointReceived(mediaPlayer: MediaPlayer?, cuePoint: Bundle?) {
        val cueType = cuePoint?.getString("cue_type")
        when (cueType) {
            "track" -> {
                val trackInfo = TrackInfo.fromCuePoint(cuePoint)
                trackInfo?.also {
                    processSongMetadata(it)
                }
            }
            "ad" -> {

                if (cuePoint?.getString("ad_type") == "break") {

                    publishAdMetadata(cuePoint)

                }
            }
        }
    }

    /**
     * 203 maps to PLAYING and 201 to CONNECTING. Every other value reports STOPPED and resets the
     * metadata to the app name, with no programInfo title and no art.
     */
    override fun onStateChanged(mediaPlayer: MediaPlayer?, state: Int) {
        when (state) {
            203 -> {
                mediaSession.setPlaybackState(PLAYING_PLAYBACK_STATE)
            }
            201 -> {
                mediaSession.setPlaybackState(CONNECTING_PLAYBACK_STATE)
            }
            else -> {
                mediaSession.setPlaybackState(STOPPED_PLAYBACK_STATE)

                val appName = context.getString(R.string.app_name)

                val metadataBuilder = MediaMetadataCompat.Builder()

                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.LIVE_STREAM.name)

                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, appName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, " ")
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, appName)
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, " ")

                mediaSession.setMetadata(metadataBuilder.build())

            }
        }
    }

    /**
     * Set only by a transient focus loss during the live stream and used up by the next focus
     * gain; abandonLiveAudioFocus clears it so a deliberate stop is not undone.
     */
    private var playOnAudioFocusGain = false

    /**
     * Publishes the podcast to playerManager before any checks, so it is updated even when the
     * method then fails. An id of 0 reports an error, and a null episode array reports an empty
     * state with a toast. Otherwise it sets placeholder metadata, then the session queue, then one
     * ExoPlayer source per episode, and seeks to the start index.
     */
    private fun startPodcast() {
        val playlistId = QueueManager.id
        val episodesTemp = QueueManager.episodes
        val startingIndex = QueueManager.itemIndex
        val podcast = QueueManager.podcast

        services.playerManager.currentPodcast.value = podcast

        if (playlistId == 0) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f).build()
            )
            return
        } else if (episodesTemp == null) {
            mediaSession.setPlaybackState(EMPTY_PLAYBACK_STATE)
            Toast.makeText(context, "No Podcast Episodes found", Toast.LENGTH_SHORT).show()
            return
        }

        val metadataBuilder = MediaMetadataCompat.Builder()

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.PODCAST.name)

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "")
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "")

        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 1)

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "")

        // Custom metadata key that carries the playlist id along with the placeholder fields.
        metadataBuilder.putLong("KEY_PLAYLIST_ID", playlistId.toLong())

        mediaSession.setMetadata(metadataBuilder.build())

        try {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))

            val mediaSourceFactory = DefaultDataSource.Factory(context, dataSourceFactory)

            val mediaSource = ConcatenatingMediaSource()

            val playlistImageUrl = podcast?.images?.squareThumb?.imageSet?.medium?.url

            // Queue ids match list positions, and the description repeats the position as text,
            // e.g. the third episode gets queue id 2 and description "2".
            val queueItems = episodesTemp.mapIndexed { index, episode ->
                MediaSessionCompat.QueueItem(
                    MediaDescriptionCompat.Builder()
                        .setMediaId("PODCAST")
                        .setDescription(index.toString())
                        .setMediaUri(Uri.parse(episode?.episodeUrl))
                        .setTitle(podcast?.title)
                        .setSubtitle(episode?.title)
                        .setExtras(Bundle().apply { putInt("KEY_PLAYLIST_ID", playlistId) })
                        .apply {
                            if (!playlistImageUrl.isNullOrEmpty()) {
                                setIconUri(Uri.parse(playlistImageUrl))
                            }
                        }.build(), index.toLong()
                )
            }

            // The queue and the player sources come from the same list in the same order, so
            // ExoPlayer window n matches queue id n.
            mediaSession.setQueue(queueItems)

            queueItems.forEach { queueItem ->
                val mediaItem = MediaItem.Builder()
                    .setTag(queueItem.description)
                    .setUri(queueItem.description.mediaUri)
                    .build()

                // Each episode is a plain progressive file, unlike the HLS live source in
                // onPrepareFromUri.
                val progressiveMediaSource = ProgressiveMediaSource.Factory(mediaSourceFactory)
                    .createMediaSource(mediaItem)

                mediaSource.addMediaSource(progressiveMediaSource)

            }

            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            // The seek runs after prepare with the start index read from QueueManager, at position
            // 0 of that episode.
            exoPlayer.seekTo(startingIndex, 0)

        } catch (e: Exception) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f).build()
            )
        }
    }

    /**
     * Mirrors startPodcast for playlists. The items come from constructPlaylistQueueItems, the
     * media id is CATCH_UP, and playerManager.currentPlaylist is updated before any checks.
     */
    private fun startPlaylist() {
        val playlistId = QueueManager.id
        val playlistItemsTemp = QueueManager.playlistItems
        val startingIndex = QueueManager.itemIndex
        val playlist = QueueManager.playlist

        services.playerManager.currentPlaylist.value = playlist

        if (playlistId == 0) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f).build()
            )
            return
        } else if (playlistItemsTemp == null) {
            mediaSession.setPlaybackState(EMPTY_PLAYBACK_STATE)
            Toast.makeText(context, "No Playlist Items found", Toast.LENGTH_SHORT).show()
            return
        }

        val metadataBuilder = MediaMetadataCompat.Builder()

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.CATCH_UP.name)

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "")
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "")

        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 1)

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "")

        metadataBuilder.putLong("KEY_PLAYLIST_ID", playlistId.toLong())

        mediaSession.setMetadata(metadataBuilder.build())

        try {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))

            val mediaSourceFactory = DefaultDataSource.Factory(context, dataSourceFactory)

            // A null entry in the array throws here, and the catch below turns that into
            // STATE_ERROR.
            val queueItems = constructPlaylistQueueItems(playlistItemsTemp, playlist)

            val mediaSource = ConcatenatingMediaSource()

            mediaSession.setQueue(queueItems)

            queueItems.forEach { queueItem ->
                val mediaItem = MediaItem.Builder()
                    .setTag(queueItem.description)
                    .setUri(queueItem.description.mediaUri)
                    .build()

                val progressiveMediaSource = ProgressiveMediaSource.Factory(mediaSourceFactory)
                    .createMediaSource(mediaItem)

                mediaSource.addMediaSource(progressiveMediaSource)

            }

            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()

            exoPlayer.seekTo(startingIndex, 0)

        } catch (e: Exception) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0L, 0.0f).build()
            )
        }
    }

    /**
     * Each item's description holds the CATCH_UP media id, the item's URL, its index as text, and
     * extras with the playlist id when a playlist is given and the playlist art URI under the
     * album-art key.
     */
    private fun constructPlaylistQueueItems(playlistItems: Array<out PlaylistItem?>, playlist: Playlist?): List<MediaSessionCompat.QueueItem> {

        val playlistImageUrl = playlist?.images?.squareThumb?.imageSet?.medium?.url

        return playlistItems.mapIndexed { index, playlistItem ->
            val item = playlistItem ?: throw IllegalArgumentException("guard block must return from enclosing function")
            MediaSessionCompat.QueueItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId("CATCH_UP")
                    .setMediaUri(Uri.parse(item.mediaUrl))
                    .setTitle(playlist?.title)
                    .setSubtitle(item.title)
                    .setDescription(index.toString())
                    .setExtras(Bundle().apply {
                        playlist?.let {
                            putInt("KEY_PLAYLIST_ID", playlist.id)
                        }

                        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, playlistImageUrl)
                    })
                    .apply {
                        if (!playlistImageUrl.isNullOrEmpty()) {
                            setIconUri(Uri.parse(playlistImageUrl))
                        }
                    }
                    .build(),
                index.toLong()
            )
        }
    }

    /**
     * Written by the LIVE_STREAM focus request, by the focus listener and by
     * abandonLiveAudioFocus.
     */
    private enum class AudioFocusState {
        NO_FOCUS_NO_DUCK,
        NO_FOCUS_CAN_DUCK,
        FOCUS_GAINED
    }

    /**
     * An inner class, so focus changes act directly on this preparer's Triton player, resume flag
     * and focus state.
     */
    inner class AudioFocusChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            // React to the focus change
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    audioFocusState = AudioFocusState.FOCUS_GAINED

                    // Playback resumes only after a transient loss that interrupted the live
                    // stream; a plain gain does not start Triton.
                    if (playOnAudioFocusGain) {
                        playOnAudioFocusGain = false
                        tritonPlayer.play()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // Ducking only records the state; this code leaves Triton playing and does not
                    // change the volume.
                    audioFocusState = AudioFocusState.NO_FOCUS_CAN_DUCK
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // A permanent loss stops Triton without setting the resume flag, so a later
                    // gain does not restart it.
                    audioFocusState = AudioFocusState.NO_FOCUS_NO_DUCK
                    tritonPlayer.stop()
                }
                // Example: the live stream is playing and a call takes focus, so the flag becomes
                // true and Triton stops. When the call ends, AUDIOFOCUS_GAIN restarts Triton. If
                // the session was none, stopped, error or paused, or the content was not
                // LIVE_STREAM, Triton still stops but nothing resumes later.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    audioFocusState = AudioFocusState.NO_FOCUS_NO_DUCK

                    val playbackState = mediaSession.controller.playbackState!!.state

                    when (playbackState) {
                        PlaybackStateCompat.STATE_NONE,
                        PlaybackStateCompat.STATE_STOPPED,
                        PlaybackStateCompat.STATE_ERROR,
                        PlaybackStateCompat.STATE_PAUSED -> {
                            //Stay paused
                        }
                        else -> {
                            val metaData = mediaSession.controller.metadata

                            // The metadata media id is mapped back to ContentType by enum name; a
                            // missing id falls through to the no-resume branch.
                            when (metaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let { ContentType.valueOf(it) }) {
                                ContentType.LIVE_STREAM -> {
                                    playOnAudioFocusGain = true
                                }
                                else -> {
                                    //Don't
                                }
                            }
                        }
                    }

                    tritonPlayer.stop()

                }
            }
        }
    }

    /**
     * Clears the resume flag first so no later gain restarts Triton. Focus is abandoned only if a
     * listener was ever created.
     */
    private fun abandonLiveAudioFocus() {
        playOnAudioFocusGain = false
        audioFocusChangeListener?.let { context.audioManager.abandonAudioFocus(it) }
        audioFocusState = AudioFocusState.NO_FOCUS_NO_DUCK
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // This cancels a pending metadata load and gives up audio focus. The player listeners
        // registered in init stay attached.
        metadataJob?.cancel()
        abandonLiveAudioFocus()
    }
}
