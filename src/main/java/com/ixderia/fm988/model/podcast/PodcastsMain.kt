/*
 * Groups categories, podcasts, featured and new-release lists, each nullable rather than
 * defaulting to empty.
 */
package com.ixderia.fm988.model.podcast

import com.ixderia.fm988.model.category.PodcastsCategory

data class PodcastsMain(
    val categories: List<PodcastsCategory>?,
    val items: List<Podcast>?,
    val featured: List<FeaturedAndRelease>?,
    val newRelease: List<FeaturedAndRelease>?,
)
