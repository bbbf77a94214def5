/*
 * Builds the live-stream player list: a now-playing row first, then either a fixed margin in video
 * mode or a header followed by one row per recently played track. Setting any of the three
 * properties requests a rebuild, so callers only assign new values and buildModels reads whatever
 * is current.
 */
package com.ixderia.fm988.epoxy.player

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.epoxy.common.NowPlayingModel_
import com.ixderia.fm988.player.MetadataInfo
import com.ixderia.fm988.player.PresentationState
import com.ixderia.fm988.player.TrackInfo
import com.ixderia.fm988.util.dipToPixels

class LiveStreamPlayerController : EpoxyController() {

    var presentationState: PresentationState = PresentationState.Audio
        set(value) {
            field = value
            requestModelBuild()
        }

    var nowPlaying: MetadataInfo? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var lastTenSongs: List<TrackInfo>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Copied to a local because a var with a custom setter cannot be smart-cast after the null
        // check.
        val nowPlaying = nowPlaying
        if (nowPlaying != null) {
            add(NowPlayingModel_().apply {
                id("nowPlaying")
                title(nowPlaying.title)
                subtitle(nowPlaying.artist)
                imageUrl(nowPlaying.albumArtUrl)
            })
        } else {
            // With no metadata yet the row is still added under the same id, so the first row
            // stays in place and only its content changes.
            add(NowPlayingModel_().apply {
                id("nowPlaying")
            })
        }

        if (presentationState == PresentationState.Video) {
            add(MarginModel_().apply {
                id("margin1")
                margin(17.dipToPixels())
            })
        } else {
            val lastTenSongs = lastTenSongs
            if (lastTenSongs != null) {

                // Add section header
                playerLastTenSongsHeader {
                    id("lastTenSongsHeader")
                }

                lastTenSongs.forEach { song: TrackInfo ->
                    playerLastTenSongs {
                        // The played time serves as the row id, so every entry in the list is
                        // expected to carry a distinct value.
                        id(song.playedTime)
                        playoutHistorySong(song)
                    }
                }
            }
        }
    }
}
