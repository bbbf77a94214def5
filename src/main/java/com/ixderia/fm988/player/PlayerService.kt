/*
 * Builds the playback stack in onCreate in dependency order: the session and its token first, then
 * both players, then the preparer that needs all three, then the connector that joins ExoPlayer
 * and the preparer to the session. onDestroy tears them down roughly in reverse. The browse root
 * is answered at once; every other browse level is detached and filled by a coroutine.
 */
package com.ixderia.fm988.player

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ExoPlayer
import com.tritondigital.player.TritonPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The player: owns the media session, ExoPlayer (podcasts, playlists, URIs) and the Triton player
 * (the live stream), joins them through [MediaSessionConnector] and [PlaybackPreparer], and
 * serves [MediaItemProvider]'s browse tree (what a car head unit sees).
 */
class PlayerService : MediaBrowserServiceCompat() {

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var tritonPlayer: TritonPlayer
    private lateinit var playbackPreparer: PlaybackPreparer
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Runs on Main, so sendResult is called on the main thread. The SupervisorJob keeps one failed
     * browse load from cancelling the others. The scope is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        // The session must be active for controllers to send it transport commands.
        mediaSession = MediaSessionCompat(this, "PlayerService").apply { isActive = true }
        // MediaBrowser clients connect through this token, so it is set before anything else can
        // ask for it.
        sessionToken = mediaSession.sessionToken

        exoPlayer = ExoPlayer.Builder(this).build()
        tritonPlayer = TritonPlayer(this, Bundle())
        playbackPreparer = PlaybackPreparer(this, exoPlayer, tritonPlayer, mediaSession)

        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlayer(exoPlayer)
            setPlaybackPreparer(playbackPreparer)
        }
    }

    /**
     * The same root id is returned for each client.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(MediaItemProvider.ANDROID_AUTO_ROOT, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        if (parentId == MediaItemProvider.ANDROID_AUTO_ROOT) {
            result.sendResult(MediaItemProvider.getRootMediaItems(resources).toMutableList())
            return
        }
        // Detaching is required before returning without a result. Without it,
        // MediaBrowserServiceCompat treats the empty return as an error.
        result.detach()
        serviceScope.launch {
            val items = with(MediaItemProvider) {
                when {
                    parentId == ANDROID_AUTO_MUSIC_COLLECTIONS -> fetchMediaItem(MediaItemProvider.MediaItemType.MusicCollection)
                    parentId == ANDROID_AUTO_SCHEDULES -> fetchMediaItem(MediaItemProvider.MediaItemType.Schedule)
                    parentId == ANDROID_AUTO_PODCASTS -> fetchMediaItem(MediaItemProvider.MediaItemType.Podcast)
                    // The rest of the id must parse as an Int. A non-numeric suffix gives null,
                    // which is sent as a null result.
                    parentId.startsWith(PLAYLIST_PREFIX) -> parentId.removePrefix(PLAYLIST_PREFIX).toIntOrNull()
                        ?.let { fetchMediaItem(MediaItemProvider.MediaItemType.Playlist, it) }
                    parentId.startsWith(PODCAST_PREFIX) -> createMediaItemsFromPodcast(parentId.removePrefix(PODCAST_PREFIX))
                    parentId.startsWith(SCHEDULE_PREFIX) -> createMediaItemsFromPrograms(parentId.removePrefix(SCHEDULE_PREFIX))
                    else -> null
                }
            }
            // An unknown parent id reaches this point as null and is sent as null.
            result.sendResult(items?.toMutableList())
        }
    }

    override fun onDestroy() {
        // Pending browse loads are cancelled first, so none of them sends a result to a torn-down
        // service.
        serviceScope.cancel()
        playbackPreparer.onDestroy()
        tritonPlayer.stop()
        // ExoPlayer is detached from the connector before it is released.
        mediaSessionConnector.setPlayer(null)
        exoPlayer.release()
        mediaSession.release()
        super.onDestroy()
    }
}
