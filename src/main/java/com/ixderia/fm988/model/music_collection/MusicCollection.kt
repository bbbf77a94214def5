package com.ixderia.fm988.model.music_collection

import com.ixderia.fm988.model.image.Images

/**
 * Only id is non-null. A collection without a playlistId cannot be played.
 */
data class MusicCollection(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val playlistId: Int?,
    val images: Images?
)
