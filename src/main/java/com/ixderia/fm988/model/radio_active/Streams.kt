/*
 * Gson maps a JSON object's web, android and iphone keys to three lists of Stream entries.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class Streams(
    @SerializedName("web")
    val web: List<Stream>,
    @SerializedName("android")
    val android: List<Stream>,
    @SerializedName("iphone")
    val iphone: List<Stream>
)
