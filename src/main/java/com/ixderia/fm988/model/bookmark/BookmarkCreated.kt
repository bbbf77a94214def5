/*
 * Pairs a bookmark id and creation time with the content id it refers to; all three may be null.
 */
package com.ixderia.fm988.model.bookmark

import java.util.Date

data class BookmarkCreated(
    val contentId: Int?,
    val id: Int?,
    val createdAt: Date?
)
