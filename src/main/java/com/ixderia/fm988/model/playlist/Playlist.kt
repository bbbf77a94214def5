package com.ixderia.fm988.model.playlist

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.image.Images

/**
 * Only id is non-null; items and adSlots may each be absent.
 */
data class Playlist(
    val id: Int,
    val title: String?,
    val images: Images?,
    val items: List<PlaylistItem>?,
    val adSlots: List<AdSlot>?
)
