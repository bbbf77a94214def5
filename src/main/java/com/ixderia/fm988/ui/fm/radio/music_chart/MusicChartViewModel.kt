/*
 * Loads the music chart on an IO context and works out which of its items the user cannot vote for
 * yet, posting those ids to votedItemsLiveData, and it also sends votes. A single token fetch
 * begins when the view model is built and is awaited by both the voting-info request and the vote
 * request. The chart loader fetches the chart and, on success, computes the voted ids before
 * returning the chart result. getVotedMusicChartItems repeats only the voted-id step for a chart
 * the caller already has.
 */
package com.ixderia.fm988.ui.fm.radio.music_chart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixderia.fm988.model.music_chart.MusicChart
import com.ixderia.fm988.model.music_chart.MusicChartVotingInfo
import com.ixderia.fm988.model.music_chart.MusicChartVotingParams
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.service.ServiceContainer
import com.ixderia.fm988.util.singleArgumentViewModelFactory
import com.ixderia.fm988.util.architecture.RefreshableResultLiveData

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class MusicChartViewModel(private val services: ServiceContainer) :
    ViewModel() {
    /**
     * async starts eagerly, so the token request runs from construction; a null token becomes an
     * empty string, and the job is cancelled with viewModelScope.
     */
    private val token: Deferred<String> =
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
            services.userService.fetchTokenAsync().orEmpty()
        }

    var musicChart = RefreshableResultLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        fetchMusicChartAndVotedItems()
    }

    var votedItemsLiveData: MutableLiveData<List<Int>> = MutableLiveData()

    fun retryMusicChart() {
        musicChart.retry()
    }
    fun refreshTransparently() {
        musicChart.refreshTransparently()
    }

    companion object {
        val factory =
            singleArgumentViewModelFactory(
                ::MusicChartViewModel
            )
    }

    /**
     * A null chart does nothing; otherwise the voted-id lookup runs on IO under the view model's
     * job.
     */
    fun getVotedMusicChartItems(musicChart: MusicChart?) {
        if (musicChart == null) return
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).launch {
            getVotedItems(musicChart)
        }
    }

    private suspend fun fetchMusicChartAndVotedItems(): Result<MusicChart> {
        val musicChart = services.musicChartService.fetchMusicChart()

        // A failed fetch or null data leaves votedItemsLiveData at its previous value.
        if (musicChart is Result.Success) {
            musicChart.data?.let {
                getVotedItems(it)
            }
        }

        return musicChart
    }

    private suspend fun getVotedItems(musicChart: MusicChart) {
        // Guest users cannot vote, so nothing is marked as voted
        if (services.userService.isGuestUser().value == true) {
            // postValue is used because this runs off the main thread; a null guest flag counts as
            // a signed-in user.
            votedItemsLiveData.postValue(ArrayList())
            return
        }

        val musicItemIdsString = getMusicChartIdsString(musicChart)

        val voteFetchResponse = fetchMusicVotingInfo(musicItemIdsString)
        // If fetching the voting info fails, an empty list is posted, so every item looks votable.
        val votedItemIds = if (voteFetchResponse is Result.Success)
            getVotedItemIds(voteFetchResponse.data)
        else ArrayList()
        votedItemsLiveData.postValue(votedItemIds)
    }

    /**
     * Null entries and null ids are skipped, and recommended ids already taken from items are not
     * added again, e.g. items [3, 5] and recommended [5, 7] give "3, 5, 7".
     */
    private fun getMusicChartIdsString(musicChart: MusicChart?): String {
        val idsToFetch = ArrayList<Int>()
        musicChart?.let { chart ->
            chart.items?.let {
                it.forEach { m -> m?.id?.let { id -> idsToFetch.add(id) } }
            }
            chart.recommendedItems?.let {
                it.forEach { m -> m?.id?.let { id -> if (!idsToFetch.contains(id)) idsToFetch.add(id) } }
            }
        }
        return idsToFetch.joinToString()
    }

    // Items whose next vote is not yet allowed count as already voted
    private fun getVotedItemIds(votingInfo: List<MusicChartVotingInfo>): List<Int> {
        val curDate = Date()
        val votedItemIds = ArrayList<Int>()
        // Entries with a null date or null id are ignored; a date still in the future marks that
        // id as voted.
        votingInfo.forEach { vi ->
            vi.voteAllowedAfter?.let { voteAllowedAfter ->
                if (curDate.before(voteAllowedAfter))
                    vi.musicItemId?.let { id -> votedItemIds.add(id) }
            }
        }
        return votedItemIds
    }

    private suspend fun fetchMusicVotingInfo(ids: String): Result<List<MusicChartVotingInfo>> =
        services.musicChartService.fetchMusicChartVotingInfoAsync(token.await(), ids)

    /**
     * The vote runs on IO after awaiting the shared token, and the caller suspends until the
     * response arrives.
     */
    suspend fun voteForMusicChartItem(
        musicChartItemId: Int,
        musicChartId: Int
    ): Result<ResponseBody> =
        CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO).async {
            services.musicChartService.voteForMusicChartItem(
                token.await(),
                MusicChartVotingParams(musicChartItemId, musicChartId)
            )
        }.await()
}
