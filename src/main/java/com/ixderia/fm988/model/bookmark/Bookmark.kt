/*
 * Holds a saved bookmark: its id, creation time and the bookmarked media item, each of which may
 * be null.
 */
package com.ixderia.fm988.model.bookmark

import java.util.Date

data class Bookmark(
    val id: Int?,
    val createdAt: Date?,
    val item: MediaType?
)
