/*
 * Reacts to ExoPlayer callbacks by driving the media session's transport controls and metadata.
 * When a catch-up item ends, it jumps back to the first queue item and pauses. A playback error is
 * reported to Crashlytics and the live stream is restarted by media ID. Timeline changes apply a
 * pending podcast resume position and scan the HLS media playlist for an ad-context tag. A tag
 * found there triggers an async lookup whose result becomes a companion ad URL and duration in new
 * session metadata, which only runs once streamUrl has been set.
 */
package com.ixderia.fm988.player

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.ui.feeds.podcasts.details.PodcastPlayerFragment
import com.ixderia.fm988.util.services
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listen to events from our Player ExoPlayer.
 */
class PlayerEventListener(
    private val exoPlayer: ExoPlayer,
    private val mediaSession: MediaSessionCompat
) : Player.Listener {
    companion object {
        /**
         * Compiled on first use and shared by all instances; it matches X-AD-CONTEXT= followed by
         * a quoted run that contains no ampersand.
         */
        private val adContextPattern: Regex by lazy { Regex("X-AD-CONTEXT=(\"[^&]+\")") }
    }

    /**
     * Stream address sent to the ad configuration lookup; while it is null, detected ad tags are
     * ignored.
     */
    public var streamUrl: String? = null

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)

        // Catch-up media is reset here when the item ends, and again in onPlaybackStateChanged on
        // STATE_ENDED, so either signal leaves it at the start and paused.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
            // Check the Media ID of the current media source.
            val currentContentType = mediaSession.controller.metadata
                .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    ?.let { ContentType.valueOf(it) }

            // A missing media ID gives null and does nothing, while an ID that is not a
            // ContentType name makes valueOf throw.
            when (currentContentType) {
                // Check if the current media source is for catch-up.
                ContentType.CATCH_UP -> {
                    // If so, skip to the beginning of the media source & pause.
                    mediaSession.controller.transportControls.skipToQueueItem(0)
                    mediaSession.controller.transportControls.pause()
                }
                else -> {}
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        if (playbackState == Player.STATE_ENDED) {

            // Check the Media ID of the current media source.
            val currentContentType = mediaSession.controller.metadata
                .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    ?.let { ContentType.valueOf(it) }

            when (currentContentType) {
                // Check if the current media source is for catch-up.
                ContentType.CATCH_UP -> {
                    // If so, skip to the beginning of the media source & pause.
                    mediaSession.controller.transportControls.skipToQueueItem(0)
                    mediaSession.controller.transportControls.pause()
                }
                else -> {}
            }
        }
    }

    /**
     * Reports the error to Crashlytics and restarts the live stream.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        FirebaseCrashlytics.getInstance().setCustomKey("EXCEPTION", "User Not Logged In Exception")

        // The custom keys are set before recordException so they are attached to this report.
        FirebaseCrashlytics.getInstance().setCustomKey("PLAYBACK_ERROR_CODE", "${error.errorCode}")
        FirebaseCrashlytics.getInstance().setCustomKey("PLAYBACK_ERROR_MSG", "${error.message}")
        FirebaseCrashlytics.getInstance().recordException(error)
        // Every cause, whether a playlist reset, a stuck playlist or anything else, ends in the
        // same restart of the live stream through its media ID.
        if(error.cause is HlsPlaylistTracker.PlaylistResetException){
            mediaSession.controller.transportControls.playFromMediaId(ContentType.LIVE_STREAM.name, null)
        } else if(error.cause is HlsPlaylistTracker.PlaylistStuckException) {
            mediaSession.controller.transportControls.playFromMediaId(ContentType.LIVE_STREAM.name, null)
        } else {
            mediaSession.controller.transportControls.playFromMediaId(ContentType.LIVE_STREAM.name, null)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)

        // An empty timeline together with a nonzero saved progress means a podcast is waiting to
        // resume at that position.
        if (timeline.periodCount == 0 && PodcastPlayerFragment.playbackProgress != 0L) {
            val mediaMetadata = mediaSession.controller.metadata
            val mediaUri = if (mediaMetadata.containsKey(
                    MediaMetadataCompat.METADATA_KEY_MEDIA_URI
                )
            ) mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)?.let { Uri.parse(it) } else null
            // The seek happens only when the session's media URI is the podcast that the saved
            // progress belongs to.
            if (mediaUri.toString() == PodcastPlayerFragment.podcastUri) {
                mediaSession.controller.transportControls
                    .seekTo(PodcastPlayerFragment.playbackProgress)
                // Cleared so the seek happens once and later timeline changes do not seek again.
                PodcastPlayerFragment.playbackProgress = 0
                if (services.playerManager.mediaSessionConnection.isPlayerPaused())
                    services.playerManager.mediaSessionConnection.play()
            }
        }

        // Ad detection runs on every timeline change, independently of the resume step above, and
        // only for HLS streams.
        val manifest: Any? = exoPlayer.currentManifest
        if (manifest is HlsManifest) {
            // Only the first playlist tag that matches the ad-context pattern is used.
            val adContextTag = manifest.mediaPlaylist.tags.firstOrNull { tag ->
                adContextPattern.containsMatchIn(tag)
            }

            adContextTag?.let {
                // For example, a tag holding X-AD-CONTEXT="abc",X-AD-DURATION-MS="30000" splits
                // into two pieces that yield context abc and duration 30000. A piece loses its key
                // only if it begins with that key.
                val splitLine = adContextTag.split(",")
                val adDuration = splitLine.firstOrNull { it.contains("X-AD-DURATION-MS") }?.removePrefix("X-AD-DURATION-MS=")?.removeSurrounding("\"")?.toIntOrNull()
                val adContextId = splitLine.firstOrNull { it.contains("X-AD-CONTEXT") }?.removePrefix("X-AD-CONTEXT=")?.removeSurrounding("\"")
                // Both values are required, so a missing or non-numeric duration publishes
                // nothing.
                if (adContextId != null && adDuration != null) {
                    publishAdUrl(adContextId, adDuration)
                }
            }
        }
    }

    private fun publishAdUrl(adContextId: String, adDuration: Int) {
        if (streamUrl == null) return

        // The lookup runs in a coroutine on the IO dispatcher, so the network call does not block
        // this callback.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // The stream URL is URL-encoded so its own characters cannot break the query
            // parameter.
            val queryUrl = "https://ads.stream-config.example/v2/streaming/configurations?url=${URLEncoder.encode(streamUrl, "utf-8")}"
            when (val result = services.stationContentService.fetchZoneInfo(queryUrl)) {
                is Result.Success -> {
                    // For example, frame.php?x=1 becomes frame.php/?x=1. If the frame URL is
                    // absent, the coroutine ends and the metadata stays unchanged.
                    val frameUrl = result.data.frameUrl?.replace("php?", "php/?") ?: return@launch
                    // The pre-roll img300x250 path is also required; without it nothing is
                    // published.
                    val adUrlPath = result.data.zones?.preRoll?.img300x250 ?: return@launch
                    // The path is appended directly to the frame URL, then the ad context id is
                    // added, wrapped in double quotes, as a query parameter.
                    val adUrl = Uri.parse(frameUrl + adUrlPath).buildUpon().run {
                        appendQueryParameter("adswizzContext", "\"$adContextId\"")
                        this.build()
                    }
                    // Decoding undoes the percent-encoding added by the builder, so the quotes and
                    // other escaped characters appear literally in the stored URL.
                    val decodedUri = URLDecoder.decode(adUrl.toString(), "utf-8")
                    val metadata = mediaSession.controller.metadata
                    // The new metadata replaces the old one entirely: it copies only the title,
                    // subtitle and album art, forces the media ID to LIVE_STREAM and drops any
                    // other keys.
                    val updatedMetaData = MediaMetadataCompat.Builder().run {
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, ContentType.LIVE_STREAM.name)
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                        putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
                        val liveCompanionAdInfo = LiveCompanionAdInfo(decodedUri, adDuration)
                        putString("KEY_LIVE_COMPANION_AD_URL", liveCompanionAdInfo.adUrl)
                        // The custom keys carry the ad URL and its duration in milliseconds,
                        // widened to Long.
                        putLong("KEY_LIVE_COMPANION_AD_DURATION", liveCompanionAdInfo.duration.toLong())
                        this.build()
                    }
                    // Publishing the metadata passes the companion ad to the session's
                    // controllers.
                    mediaSession.setMetadata(updatedMetaData)
                }
                else -> {}
            }
        }
    }
}
