/*
 * A single process-wide object holding mutable queue state: the current playlist or podcast, their
 * items or episodes, and indexes.
 */
package com.ixderia.fm988.player

import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.playlist.PlaylistItem
import com.ixderia.fm988.model.podcast.Episode
import com.ixderia.fm988.model.podcast.Podcast

object QueueManager {
    var playlist: Playlist? = null
    var podcast: Podcast? = null
    var episodes: Array<Episode> = emptyArray()
    var id: Int = 0
    var itemIndex = 0
    var playlistItems: Array<PlaylistItem> = emptyArray()
}
