/*
 * Carries one category response as four nullable lists: categories, items of a caller-chosen type,
 * featured entries and new releases.
 */
package com.ixderia.fm988.service.paging

import com.ixderia.fm988.model.category.FeedsCategory
import com.ixderia.fm988.model.podcast.FeaturedAndRelease

class CategoryItemsResponse<ItemType>(
        val categories: List<FeedsCategory>?,
        val items: List<ItemType>?,
        val featured: List<FeaturedAndRelease>?,
        val newRelease: List<FeaturedAndRelease>?
)
