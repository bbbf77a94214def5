/*
 * Builds a horizontal carousel of category chips for one content type. Callers push the category
 * list and the selected id. Each setter stores its state and requests a model rebuild, and
 * buildModels turns the stored list into chips whose clicks go to the listener. Whenever a new
 * list is accepted, a "latest" entry whose title depends on the content type is inserted at index
 * 0.
 */
package com.ixderia.fm988.ui.feeds

import android.content.Context
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.feeds.FeedsCategoryModel_
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.model.category.FeedsCategory
import com.ixderia.fm988.util.CarouselNoSnapModel_

class FeedsCategoryController(
    val listener: FeedsListener,
    val category: CategoryType,
    val context: Context,
) : EpoxyController() {

    companion object {
        /**
         * Id of the entry inserted at index 0. Passing it to setSelectedCategoryId highlights that
         * entry.
         */
        const val CATEGORY_LATEST_ID = -1
    }

    enum class CategoryType {
        Video,
        Topic,
        Podcast,
    }

    /**
     * Holds the accepted list with the latest entry at index 0. It stays null until a non-null
     * list is first set, and buildModels emits nothing while it is null.
     */
    private var feedsCategories: MutableList<FeedsCategory>? = null
    private var selectedCategoryId: Int? = null

    fun setFeedsCategories(feedsCategories: List<FeedsCategory>?) {
        // A null list is ignored and the previous chips stay. An unchanged list skips the copy and
        // the rebuild.
        if (feedsCategories != null && requiresCategoryUpdate(feedsCategories)) {
            this.feedsCategories = feedsCategories.toMutableList()

            val latestTitle = when (category) {
                CategoryType.Video -> context.getString(R.string.latest_video)
                CategoryType.Topic -> context.getString(R.string.latest_topic)
                CategoryType.Podcast -> context.getString(R.string.latest_podcast)
            }

            // requiresCategoryUpdate skips this index 0 entry when comparing.
            this.feedsCategories?.add(0, FeedsCategory(CATEGORY_LATEST_ID, latestTitle))

            requestModelBuild()
        }
    }

    fun setSelectedCategoryId(categoryId: Int?) {
        selectedCategoryId = categoryId
        requestModelBuild()
    }

    private fun requiresCategoryUpdate(feedsCategories: List<FeedsCategory>): Boolean {
        val currentCategories = this.feedsCategories ?: return true
        // Drops the inserted latest entry before comparing with list equality. For example, stored
        // [Latest, A, B] against incoming [A, B] compares equal, so nothing is rebuilt.
        if (currentCategories.drop(1) != feedsCategories) {
            return true
        }
        return false
    }

    override fun buildModels() {
        val categories = feedsCategories

        categories?.let {

            CarouselNoSnapModel_()
                .id("categories")
                .models(categories.map { category ->
                    // A missing entry aborts the whole build
                    if (category == null) return
                    FeedsCategoryModel_()
                        .id("${category.id}")
                        .category(category.name)
                        .isSelected(
                            selectedCategoryId != null && category.id ==
                                selectedCategoryId
                        )
                        .clickListener(
                            View.OnClickListener {
                                listener.onCategorySelected(category.id, category.name)
                            }
                        )
                })
                .padding(Carousel.Padding.dp(18, 20, 18, 14, 10))
                .addTo(this)
        }
    }
}
