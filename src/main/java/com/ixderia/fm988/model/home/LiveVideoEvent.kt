/*
 * Carries one live video event's titles, start and end times, video source, text, images and ad
 * slots as an immutable value.
 */
package com.ixderia.fm988.model.home

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.image.Images
import java.util.Date

/**
 * Only id and allowLiveChat are non-null, and allowLiveChat is false when omitted.
 */
data class LiveVideoEvent(
    val id: Int,
    val title: String?,
    val displayTitle: String?,
    val subtitle: String?,
    val startTime: Date?,
    val endTime: Date?,
    val videoUrl: String?,
    val videoId: String?,
    val body: String?,
    val about: String?,
    val images: Images?,
    val adSlots: List<AdSlot>?,
    val allowLiveChat: Boolean = false
)
