/*
 * Two optional Int values keyed by image size, bound by Gson to snake-case JSON keys.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class Fallback(
    @SerializedName("img_300x250")
    val img300x250: Int?,

    @SerializedName("img_800x600")
    val img800x600: Int?
)
