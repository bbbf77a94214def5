/*
 * Wraps a single nullable content id for a bookmark.
 */
package com.ixderia.fm988.model.bookmark

data class BookmarkParams(
    val contentId: Int?
)
