/*
 * Turns one PodcastsMain value into an Epoxy list for a podcasts screen with up to three sections:
 * a featured carousel, a new-release carousel and a two-column category grid. Each section is
 * built only when its list is non-null and non-empty. The setters store state and call
 * requestModelBuild, so buildModels reads whatever data, playing id and flag are current at build
 * time. Card taps go to the Listener: feed cards pass id, title and age-verification flag, and
 * category tiles pass id and name. Nothing is shown until setPodcastData has run.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.epoxy.common.SeparatorModel_
import com.ixderia.fm988.epoxy.custom.VerticalGridCarouselModel_
import com.ixderia.fm988.epoxy.fm.radio.RadioCollectionCardModel_
import com.ixderia.fm988.epoxy.fm.radio.RadioSectionHeaderModel_
import com.ixderia.fm988.model.podcast.PodcastsMain
import com.ixderia.fm988.util.GridDividerItemDecoration
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize

class PodcastsMainController(val context: Context, val listener: Listener) : EpoxyController() {
    interface Listener {
        /**
         * Called with the tapped card's id and title and its age-verification flag, any of which
         * besides the id may be null.
         */
        fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?, ageVerification: Boolean?)
        fun onCategorySelected(categoryId: Int, categoryName: String?)
    }

    /**
     * Stays null until setPodcastData runs; while it is null, buildModels adds no models.
     */
    private var podcastData: PodcastsMain? = null
    private var isGuestUser = false
    /**
     * Matched against each feed card's Int id to set isPlaying, so a null value marks no card as
     * playing.
     */
    var playlistId: Int? = -1

    /**
     * The rebuild is what moves the playing indicator, because isPlaying is only evaluated inside
     * buildModels.
     */
    fun setPlayingPlaylistId(id: Int?) {
        playlistId = id
        requestModelBuild()
    }
    fun isGuestUser(isGuest: Boolean) {
        isGuestUser = isGuest
        requestModelBuild()
    }

    fun setPodcastData(data: PodcastsMain){
        podcastData = data
        requestModelBuild()
    }

    override fun buildModels() {
        // takeIf turns an empty list into null, so the whole section, with its header, margin and
        // separator, is skipped.
        podcastData?.featured?.takeIf { it.isNotEmpty() }?.let { featuredList ->
            add(MarginModel_().apply {
                // Model ids must stay unique across the whole build, which is why every section
                // uses its own literal ids.
                id("radioCollectionHeaderMargin")
                margin(dipToPixels(20))
            })
            add(RadioSectionHeaderModel_().apply {
                id("collectionHeader")
                label(context.getString(R.string.top_podcast))
                hasViewAll(false)
            })
            // Carousel.Padding.dp takes left, top, right, bottom and item spacing, so this is 18dp
            // at the sides and bottom, no top padding, and 8dp between cards.
            val padding = Carousel.Padding.dp(18, 0, 18, 18, 8)
            add(CarouselModel_().apply {
                id("featuredCarousel")
                models(featuredList.mapNotNull {
                    // A missing item is skipped
                    val featuredItem = it ?: return@mapNotNull null
                    RadioCollectionCardModel_()
                        .id(featuredItem.id.toString())
                        .name(featuredItem.title)
                        // Target width and height in pixels
                        .imageUrl(featuredItem.images?.banner?.imageSet?.imageUrlForTargetSize(
                            dipToPixels(127),
                            dipToPixels(212)))
                        .isPlayable(true)
                        .isPlaying(playlistId == featuredItem.id)
                        .clickListener { _ -> listener.onViewFeedsItem(featuredItem.id, featuredItem.title, featuredItem.ageVerification) }
                })
                padding(padding)
            })
            add(SeparatorModel_().apply {
                id("separator")
                sideMargin(dipToPixels(14))
            })
        }

        // Same layout as the featured section, but with the new-release list and its own ids so
        // both sections can appear together.
        podcastData?.newRelease?.takeIf { it.isNotEmpty() }?.let { newReleaseList ->
            add(MarginModel_().apply {
                id("newReleaseHeaderMargin")
                margin(dipToPixels(20))
            })
            add(RadioSectionHeaderModel_().apply {
                id("newReleaseHeader")
                label(context.getString(R.string.new_release))
                hasViewAll(false)
            })
            val padding = Carousel.Padding.dp(18, 0, 18, 18, 8)
            add(CarouselModel_().apply {
                id("newReleaseCarousel")
                models(newReleaseList.mapNotNull {
                    // A missing item is skipped
                    val newReleaseItem = it ?: return@mapNotNull null
                    RadioCollectionCardModel_()
                        .id(newReleaseItem.id.toString())
                        .name(newReleaseItem.title)
                        // Target width and height in pixels
                        .imageUrl(newReleaseItem.images?.banner?.imageSet?.imageUrlForTargetSize(
                            dipToPixels(127),
                            dipToPixels(212)))
                        .isPlayable(true)
                        .isPlaying(playlistId == newReleaseItem.id)
                        .clickListener { _ -> listener.onViewFeedsItem(newReleaseItem.id, newReleaseItem.title, newReleaseItem.ageVerification) }
                })
                padding(padding)
            })
            add(SeparatorModel_().apply {
                id("newReleaseSeparator")
                sideMargin(dipToPixels(14))
            })
        }

        // Categories use a vertical grid carousel instead of a horizontal card row.
        podcastData?.categories?.takeIf { it.isNotEmpty() }?.let { categoriesList ->
            add(MarginModel_().apply {
                id("categoryHeaderMargin")
                margin(dipToPixels(20))
            })
            add(RadioSectionHeaderModel_().apply {
                id("categoryHeader")
                label(context.getString(R.string.browse_podcast))
                hasViewAll(false)
            })
            val padding = Carousel.Padding.dp(18, 0, 18, 18, 8)
            add(VerticalGridCarouselModel_().apply {
                id("categoryCarousel")
                models(categoriesList.mapNotNull {
                    // A missing category is skipped
                    val category = it ?: return@mapNotNull null
                    // The category id, converted to text, is used as the model id.
                    PodcastsCategoryItemModel_()
                        .id(category.id.toString())
                        .name(category.name)
                        .imageUrl(category.image)
                        .clickListener { _ -> listener.onCategorySelected(category.id, category.name.toString()) }
                })
                // Two columns of tiles are separated by the same separator drawable both
                // horizontally and vertically; the !! throws if that drawable cannot be resolved.
                addCustomItemDecoration {
                    GridDividerItemDecoration(
                        horizontalDivider = ContextCompat.getDrawable(this@PodcastsMainController.context, R.drawable.white_drawable_seperator)!!,
                        verticalDivider = ContextCompat.getDrawable(this@PodcastsMainController.context, R.drawable.white_drawable_seperator)!!,
                        numOfColumns = 2,
                    )
                }
                padding(padding)
            })
        }
    }
}
