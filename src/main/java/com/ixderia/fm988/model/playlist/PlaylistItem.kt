package com.ixderia.fm988.model.playlist

/**
 * One track of a playlist; mediaUrl is the audio the player loads.
 */
data class PlaylistItem(
    val title: String?,
    val subtitle: String?,
    val mediaUrl: String?
)
