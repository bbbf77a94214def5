/*
 * Identifies a podcast category by numeric id, with optional name and slug.
 */
package com.ixderia.fm988.model.featured_podcast

data class PodcastCategory(
    val id: Int,
    val name: String?,
    val slug: String?
)
