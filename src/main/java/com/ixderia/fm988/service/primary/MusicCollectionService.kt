/*
 * Fetches music collections, either as a page chosen by page and limit or from a follow-up URL,
 * and returns the Result that a new NetworkRequestManager builds from the request.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.music_collection.MusicCollection
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager
import kotlinx.coroutines.Deferred
import retrofit2.Response

class MusicCollectionService(
    private val client: Client
) {
    suspend fun fetchMusicCollections(page: String? = null, limit: String? = null, urlFetchExtra: String? = null): Result<List<MusicCollection>> {
        // A non-null urlFetchExtra takes precedence: page and limit are then ignored and only that
        // URL is requested.
        val request: Deferred<Response<List<MusicCollection>>> = if (urlFetchExtra == null) {
            client.fetchMusicCollectionsAsync(page, limit)
        } else {
            client.fetchMoreMusicCollectionsAsync(urlFetchExtra)
        }
        return NetworkRequestManager().apiRequest(request)
    }
}
