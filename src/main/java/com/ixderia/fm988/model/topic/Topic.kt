/*
 * Content topic with category, publish date, images, gallery and body, all nullable except id; id
 * and type override MediaType members.
 */
package com.ixderia.fm988.model.topic

import com.ixderia.fm988.model.bookmark.MediaType
import com.ixderia.fm988.model.category.FeedsCategory

data class Topic(
    override val id: Int,
    val title: String?,
    override val type: String?,
    val category: FeedsCategory?,
    val publishDate: String?,
    val images: TopicImages?,
    val gallery: List<GalleryItem>?,
    val body: String?,
    val sponsorName: String?,
    val ageVerification: Boolean?,
) : MediaType
