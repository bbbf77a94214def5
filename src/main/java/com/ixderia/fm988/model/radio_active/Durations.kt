/*
 * Wraps optional song-metadata durations, read by Gson from the key on_song_metadata.
 */
package com.ixderia.fm988.model.radio_active

import com.google.gson.annotations.SerializedName

data class Durations(
    @SerializedName("on_song_metadata")
    val onSongMetadata: OnSongMetadata?
)
