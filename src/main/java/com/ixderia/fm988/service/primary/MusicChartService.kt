/*
 * Wraps the three music chart network calls: fetching the chart through Client, and voting and
 * reading vote info through ProfileClient, which also take an authorization header value. Each
 * method first builds the pending request, then passes it to a new NetworkRequestManager, whose
 * apiRequest returns the Result handed back to the caller.
 */
package com.ixderia.fm988.service.primary

import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.model.music_chart.MusicChartVotingInfo
import com.ixderia.fm988.model.music_chart.MusicChartVotingParams
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager
import com.ixderia.fm988.service.web.ProfileClient
import okhttp3.ResponseBody

class MusicChartService(
    private val client: Client,
    private val profileClient: ProfileClient
) {
    suspend fun fetchMusicChart(): Result<MusicChart> {
        val request = client.fetchMusicChartAsync()
        return NetworkRequestManager().apiRequest(request)
    }

    suspend fun voteForMusicChartItem(token: String, params: MusicChartVotingParams): Result<ResponseBody> {
        // The raw token gets the "Bearer " prefix here, so callers pass the token without it; for
        // a token abc the header value becomes "Bearer abc".
        val bearerToken = "Bearer $token"
        val request = profileClient.voteForMusicChartItemAsync(bearerToken, params)
        return NetworkRequestManager().apiRequest(request)
    }

    suspend fun fetchMusicChartVotingInfoAsync(token: String, musicItemIds: String): Result<List<MusicChartVotingInfo>> {
        val bearerToken = "Bearer $token"
        val request = profileClient.fetchMusicChartVotingInfoAsync(bearerToken, musicItemIds)
        return NetworkRequestManager().apiRequest(request)
    }
}
