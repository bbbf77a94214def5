package com.ixderia.fm988.model.video

import com.ixderia.fm988.model.bookmark.MediaType
import com.ixderia.fm988.model.topic.TopicImages

/**
 * A video feed item. Only id is non-null; videoId is the player's video id and body is HTML.
 */
data class Video(
    override val id: Int,
    val title: String?,
    override val type: String?,
    val publishDate: String?,
    val images: TopicImages?,
    val sponsorName: String?,
    val videoId: String?,
    val body: String?,
) : MediaType
