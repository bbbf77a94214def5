/*
 * One background image's URL and pixel size, bound by Gson to same-named JSON keys.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class BackgroundImages(
    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int
)
