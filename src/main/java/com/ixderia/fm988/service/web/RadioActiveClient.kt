/*
 * Retrofit endpoints for station data and recent playout history; the @Url methods take an
 * absolute address, with a fixed default for history, while the station path starts with a slash
 * and so resolves from the base URL's host root.
 */
package com.ixderia.fm988.service.web

import com.ixderia.fm988.model.radio_active.PlayoutHistorySong
import com.ixderia.fm988.model.radio_active.Station
import com.ixderia.fm988.model.radio_active.ZoneInfo
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RadioActiveClient {
    @GET
    fun fetchPlayoutHistoryAsync(@Url url: String = "http://songs.radioactive.sg/playouthistory?stationId=ixderia-988&limit=11"): Deferred<Response<List<PlayoutHistorySong>>>

    @GET("/stations/ixderia-988")
    fun fetchStationAsync(): Deferred<Response<Station>>

    @GET
    fun fetchZoneInfoAsync(@Url url: String): Deferred<Response<ZoneInfo>>
}
