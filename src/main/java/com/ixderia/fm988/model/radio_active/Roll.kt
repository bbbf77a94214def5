package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

/**
 * A pre-roll or mid-roll zone. img300x250 is the zone id appended to the frame URL; it may be
 * absent.
 */
data class Roll(
    @SerializedName("img_300x250")
    val img300x250: Int?
)
