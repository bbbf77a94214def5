/*
 * Fetches the main podcast data through Client in a single call and hands the pending request to a
 * new NetworkRequestManager, returning its Result.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.podcast.PodcastsMain
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager

class PodcastMainService(
    private val client: Client
) {
    suspend fun fetchPodcastMainData(): Result<PodcastsMain> {
        val request = client.fetchMainPodcastsAsync()
        return NetworkRequestManager().apiRequest(request)
    }
}
