/*
 * Gson reads durations, frame_url and zones into this holder, with frame_url mapped to frameUrl
 * and every field nullable.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class ZoneInfo(

    @SerializedName("durations")
    val durations: Durations?,

    @SerializedName("frame_url")
    val frameUrl: String?,

    @SerializedName("zones")
    val zones: Zones?
)
