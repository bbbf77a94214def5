/*
 * Callbacks from feed items to their host screen: bookmark toggling with an optional completion
 * callback, opening an item, and choosing a category.
 */
package com.ixderia.fm988.epoxy.feeds

interface FeedsListener {
    fun onFeedsItemFavorited(
        feedsItemId: Int,
        feedsItemTitle: String?,
        isBookmarked: Boolean,
        onResult: (() -> Unit)? = null
    )
     fun onViewFeedsItem(
        feedsItemId: Int,
        feedsItemTitle: String?,
        ageVerification: Boolean?
    )
    fun onCategorySelected(
        categoryId: Int,
        categoryName: String?
    )

}
