/*
 * Gson maps the preroll, fallback, midroll, splash and on_song_metadata keys to nullable fields,
 * with preroll and midroll sharing the Roll type.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class Zones(

    @SerializedName("preroll")
    val preRoll: Roll?,

    @SerializedName("fallback")
    val fallback: Fallback?,

    @SerializedName("midroll")
    val midRoll: Roll?,

    @SerializedName("splash")
    val splash: Splash?,

    @SerializedName("on_song_metadata")
    val onSongMetadata: OnSongMetadata?
)
