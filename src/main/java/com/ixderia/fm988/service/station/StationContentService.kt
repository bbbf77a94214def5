/*
 * Collects station data for the app: a CuePointHistory is set up and requested when the service is
 * built, and its callbacks turn the received cue points into TrackInfo lists published through
 * songHistory. Tracks missing a cover are published at once and then republished as album art
 * lookups succeed. The suspend fetch methods hand a Client or RadioActiveClient deferred call to a
 * new NetworkRequestManager and return its Result; fetchHome also caches the last successful Home
 * in stationContent. generateAuthToken signs an HS256 JWT, and home-change listeners are passed
 * through to LiveHomeService.
 */
package com.ixderia.fm988.service.station

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ixderia.fm988.App
import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.model.radio_active.PlayoutHistorySong
import com.ixderia.fm988.model.radio_active.Station
import com.ixderia.fm988.model.radio_active.ZoneInfo
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.player.MusicInfoManager
import com.ixderia.fm988.player.ResultHandler
import com.ixderia.fm988.player.TrackInfo
import com.ixderia.fm988.service.LiveHomeService
import com.ixderia.fm988.service.web.Client
import com.ixderia.fm988.service.web.NetworkRequestManager
import com.ixderia.fm988.service.web.RadioActiveClient
import com.ixderia.fm988.util.decrypt
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.architecture.UserAction
import com.tritondigital.player.CuePointHistory
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.Calendar

class StationContentService(
    private val liveHomeService: LiveHomeService,
    private val client: Client,
    private val radioActiveClient: RadioActiveClient
) : CuePointHistory.CuePointHistoryListener {

    val cuePointHistory = CuePointHistory()
    val songHistory = MutableLiveData<Result<List<TrackInfo>>>()
    var stationContent: Home? = null

    /**
     * The listener is set before request() so the history callbacks reach this instance; only
     * "track" cues are asked for, capped at 11 items on the "988_FM" mount.
     */
    init {
        cuePointHistory.setListener(this)
        cuePointHistory.setCueTypeFilter("track")
        cuePointHistory.setMaxItems(11)
        cuePointHistory.setMount("988_FM")
        cuePointHistory.request()
    }

    override fun onCuePointHistoryReceived(cuePointHistory: CuePointHistory?, cuePoints: MutableList<Bundle>?) {
        // A null cue point list yields an empty list, and cue points for which fromCuePoint
        // returns null are dropped. The list is mutable so that art lookups can later replace
        // entries in place.
        val trackInfoList = cuePoints?.map {
            TrackInfo.fromCuePoint(it)
        }?.filterNotNull()?.toMutableList() ?: mutableListOf()

        // Tracks without a cover get their album art looked up; the list is republished once found
        trackInfoList.map {
            if (it?.coverURL.isNullOrEmpty()) {
                MusicInfoManager.searchForAlbumArt(
                    it.artistName,
                    it.albumName,
                    it.title,
                    resultHandler = object :
                        ResultHandler<String> {
                        override fun onSuccess(albumArtUrl: String) {
                            val withArt = it.copy(coverURL = albumArtUrl)
                            // indexOf matches by equals, so if two equal tracks are in the list
                            // only the first is replaced. postValue works from any thread, unlike
                            // the value setter used below.
                            trackInfoList[trackInfoList.indexOf(it)] = withArt
                            songHistory.postValue(Result.Success(trackInfoList))
                        }

                        // On failure the track keeps its empty cover and nothing is republished.
                        override fun onFailure(error: Throwable) {

                        }
                    })
            }

        }

        // This publishes at once with the covers already known; the same list object is later
        // changed and reposted by the lookups above.
        songHistory.value = Result.Success(trackInfoList)
    }

    override fun onCuePointHistoryFailed(cuePointHistory: CuePointHistory?, errorCode: Int) {
        // A failure is only published while no success is shown, so a failed refresh leaves an
        // earlier song history visible.
        if (songHistory.value !is Result.Success) {
            songHistory.value =
                Result.Failure(Exception("Loading last 10 songs failed"))
        }
    }

    /**
     * Fetches the home content and keeps the latest successful result in [stationContent].
     */
    suspend fun fetchHome(userAction: UserAction? = null): Result<Home> {
        val networkRequestDeferred = client.fetchHomeAsync()
        val networkRequestHandler = NetworkRequestManager()
        // The optional userAction is forwarded to apiRequest; on failure stationContent keeps its
        // previous value.
        val result = networkRequestHandler.apiRequest(networkRequestDeferred, userAction)
        if (result is Result.Success) {
            stationContent = result.data
        }
        return result
    }

    suspend fun fetchStationAsync(): Result<Station> {
        val networkRequestDeferred = radioActiveClient.fetchStationAsync()
        val networkRequestHandler = NetworkRequestManager()
        return networkRequestHandler.apiRequest(networkRequestDeferred)
    }

    suspend fun fetchZoneInfo(url: String): Result<ZoneInfo> {
        val networkRequestDeferred = radioActiveClient.fetchZoneInfoAsync(url)
        val networkRequestHandler = NetworkRequestManager()
        return networkRequestHandler.apiRequest(networkRequestDeferred)
    }

    suspend fun fetchPlayoutHistoryAsync(): Result<List<PlayoutHistorySong>> {
        val networkRequestDeferred = radioActiveClient.fetchPlayoutHistoryAsync()
        val networkRequestHandler = NetworkRequestManager()
        return networkRequestHandler.apiRequest(networkRequestDeferred)
    }

    /**
     * Both exp and iat are set to the same timestamp, in whole seconds, two days past the station
     * calendar's time. For example, a station time of 1,000,000,000 s gives 1,000,172,800 for both
     * claims.
     */
    fun generateAuthToken(): String {
        // Get the station calendar and move it 2 days ahead
        val cal = services.calendarService.stationCalendar
        cal.add(Calendar.DATE, 2)
        val timeInSecs = cal.timeInMillis / 1000
        val tsAsString = timeInSecs.toString()

        // header
        val header: MutableMap<String, Any> = mutableMapOf()
        header["alg"] = "HS256"
        header["typ"] = "JWT"

        // payload
        val builder = Jwts.builder().setHeaderParams(header)
        // The payload is written as a raw JSON string, so the builder adds no claims of its own.
        builder.setPayload("{\"exp\":" + tsAsString + ",\"iat\":" + tsAsString + ",\"oid\":\"smrg\"}")

        // build key
        builder.signWith(SignatureAlgorithm.HS256, App.obfuscatedValues.radio.decrypt())

        // let's build
        val jwtString = builder.compact()

        return jwtString
    }

    fun registerForHomeUpdates(listener: LiveHomeService.Listener) {
        // Listeners are registered under the "home_changed" key, and unregistering must pass the
        // same listener instance.
        liveHomeService.addListener("home_changed", listener)
    }

    fun unregisterFromHomeUpdates(listener: LiveHomeService.Listener) {
        liveHomeService.removeListener("home_changed", listener)
    }
}
