package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

/**
 * One entry of the station's play-out history. song may be absent.
 */
data class PlayoutHistorySong(
    @SerializedName("song")
    val song: Song?
)
