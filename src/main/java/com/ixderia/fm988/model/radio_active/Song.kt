package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

/**
 * Track title and artist of a played song; either may be absent.
 */
data class Song(
    @SerializedName("track")
    val track: String?,

    @SerializedName("artist")
    val artist: String?
)
