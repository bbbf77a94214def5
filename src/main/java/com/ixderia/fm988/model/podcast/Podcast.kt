/*
 * Holds one podcast with its episodes and ad slots; id and type override MediaType members,
 * letting a Podcast be passed wherever a MediaType is expected.
 */
package com.ixderia.fm988.model.podcast

import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.model.bookmark.MediaType
import com.ixderia.fm988.model.category.FeedsCategory
import com.ixderia.fm988.model.image.Images

data class Podcast(
    override val id: Int,
    val title: String?,
    override val type: String?,
    val category: FeedsCategory?,
    val images: Images?,
    val about: String?,
    val publishDate: String?,
    val episodes: List<Episode>?,
    val adSlots: List<AdSlot>?,
    val ageVerification: Boolean?,
) : MediaType
