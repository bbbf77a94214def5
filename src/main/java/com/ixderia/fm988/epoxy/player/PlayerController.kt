/*
 * Lists the tracks of a playlist, marks the selected one as playing and reports taps back through
 * the listener with the tapped index. Setting track, playlist or the play state each requests a
 * rebuild.
 */
package com.ixderia.fm988.epoxy.player

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class PlayerController(
        val listener: Listener
) : EpoxyController() {

    var track = 0
        set(value) { field = value; requestModelBuild() }

    private var isPlaying = false

    var playlist: Playlist? = null
        set(value) { field = value; requestModelBuild() }

    fun setIsPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        requestModelBuild()
    }

    override fun buildModels() {
        playlist?.let { playlist ->

            playlist.items?.forEachIndexed { index, item ->
                playerSong {
                    // The id joins the index with the item's text fields, so a change in any of
                    // them gives a new row; a null field appears in the id as the text null.
                    id("$index - ${item?.title}${item?.subtitle}${item?.mediaUrl}")

                    title(item?.title)
                    description(item?.subtitle)
                    imageUrl(playlist.images?.squareThumb?.imageSet?.imageUrlForTargetSize(targetHeight = 106.dipToPixels()))
                    // A row shows as playing only when its index equals track, the shared media
                    // session reports a now-playing value and setIsPlaying last received true.
                    isPlaying(
                            services.playerManager.mediaSessionConnection.nowPlaying.value != null
                                    && index == track
                                    && isPlaying
                    )
                    listener(View.OnClickListener { listener.onTrackClick(index) })
                }
            }
        }
    }

    interface Listener {
        fun onTrackClick(index: Int)
    }
}
