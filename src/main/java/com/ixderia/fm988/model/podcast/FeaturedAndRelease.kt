/*
 * Holds one entry of PodcastsMain's featured and newRelease lists; unlike Podcast it adds
 * permalink, uses PodcastsCategory, skips MediaType, and has every field but id nullable.
 */
package com.ixderia.fm988.model.podcast

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.category.PodcastsCategory
import com.ixderia.fm988.model.image.Images

data class FeaturedAndRelease(
    val id: Int,
    val title: String?,
    val type: String?,
    val category: PodcastsCategory?,
    val images: Images?,
    val about: String?,
    val publishDate: String?,
    val episodes: List<Episode>?,
    val adSlots: List<AdSlot>?,
    val permalink: String?,
    val ageVerification: Boolean?,
)
