package com.ixderia.fm988.player

import com.ixderia.fm988.util.TAG
import com.ixderia.fm988.util.loge

/**
 * Receives the album art found for a live-stream song and publishes the song's metadata again
 * with it. Without art the metadata already published stays.
 */
class SongAlbumArtHandler(
    private val trackInfo: TrackInfo,
    private val playbackPreparer: PlaybackPreparer
) : ResultHandler<String> {

    override fun onSuccess(result: String) {
        playbackPreparer.setSongMetadata(trackInfo.copy(coverURL = result))
    }

    override fun onFailure(throwable: Throwable) {
        loge(TAG, throwable.toString())
    }
}
