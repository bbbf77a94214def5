/*
 * Fetches one playlist by id through Client and hands the pending request to a new
 * NetworkRequestManager, returning the Result it yields.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.playlist.Playlist
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager

class PlaylistService(
    private val client: Client
) {
    suspend fun fetchPlaylist(id: Int): Result<Playlist> {
        val request = client.fetchPlaylistAsync(id)
        return NetworkRequestManager().apiRequest(request)
    }
}
