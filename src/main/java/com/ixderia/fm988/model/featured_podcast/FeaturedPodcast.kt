/*
 * Describes a featured podcast, bundling its category, images, episodes and ad slots.
 */
package com.ixderia.fm988.model.featured_podcast

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.bookmark.MediaType
import com.ixderia.fm988.model.podcast.Episode

/**
 * Implements MediaType through id and type, and only id is non-nullable.
 */
data class FeaturedPodcast(
    override val id: Int,
    val title: String?,
    override val type: String?,
    val category: PodcastCategory?,
    val publishDate: String?,
    val images: PodcastImages?,
    val about: String?,
    val episodes: List<Episode>?,
    val adSlots: List<AdSlot>?
) : MediaType
