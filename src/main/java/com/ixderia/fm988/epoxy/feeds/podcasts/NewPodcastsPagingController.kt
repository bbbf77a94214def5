/*
 * Builds Epoxy models for a paged list of podcasts and puts ad cells at fixed positions.
 * PagedListEpoxyController calls buildItemModel for each position. Positions ending in 4 or 9 get
 * an ad model, null items get a loading placeholder, and every other item gets a podcast card
 * whose play state comes from comparing its id with playlistId. addModels adds a loading footer
 * while isLoadingMore is true.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.model.podcast.Podcast

class NewPodcastsPagingController(
    val listener: Listener
) : PagedListEpoxyController<Podcast>() {

    companion object {
        const val CATEGORY_LATEST_ID: Int = -1
    }

    private var isGuestUser: Boolean = false

    /**
     * Only setting true requests a rebuild; a false value takes effect at the next rebuild
     * triggered elsewhere.
     */
    var isLoadingMore: Boolean = false
        set(value) {
            field = value
            if (value)
                requestModelBuild()
        }

    /**
     * A card shows as playing only when its id equals this value; null matches no card.
     */
    var playlistId: Int? = CATEGORY_LATEST_ID

    fun setPlayingPlaylistId(playlistId: Int?) {
        this.playlistId = playlistId
        requestModelBuild()
    }

    fun isGuestUser(isGuestUser: Boolean) {
        this.isGuestUser = isGuestUser
        requestModelBuild()
    }

    override fun buildItemModel(currentPosition: Int, item: Podcast?): EpoxyModel<*> {
        // Every 5th and 10th slot of ten is reserved for an ad
        val showAd = currentPosition % 10 == 4 || currentPosition % 10 == 9
        // At an ad position such as 4, 9 or 14, the item argument is ignored, so that podcast is
        // not shown by this model.
        if (!showAd) {
            // A null item, which a PagedList gives for a placeholder that is not loaded yet,
            // becomes the loading model with id loading.
            return item?.let {
                NewPodcastsListItemModel_()
                    .id(it.id.toString())
                    .name(it.title)
                    .imageUrl(it.images?.banner?.imageSet?.large?.url)
                    .isPlayable(it.id != null)
                    .isPlaying(playlistId != null && playlistId == it.id)
                    .shouldShowAds(showAd)
                    .position(currentPosition)
                    .clickListener { _ ->
                        listener.onViewFeedsItem(it.id!!, it.title)
                    }
            } ?: LoadingModel_().id("loading")

        } else {
            // Ad slots carry no podcast data; each one's id is keyed by its position.
            return NewPodcastsListItemModel_()
                .id("ADS", currentPosition.toLong())
                .shouldShowAds(showAd)
                .position(currentPosition)
                .clickListener { _ ->

                }
        }

    }


    /**
     * distinct drops any model equal to one already in the list; the loading footer, spanning 2,
     * is appended before that filtering.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            super.addModels(models.plus(
                LoadingModel_().id("loading").spanSizeOverride { _, _, _ -> 2 }
            ).distinct())
        } else {
            super.addModels(models.distinct())
        }

    }

    /**
     * Receives taps on podcast cards, with the podcast's id and title.
     */
    interface Listener {
        fun onViewFeedsItem(feedsItemId: Int, feedsItemTitle: String?)
    }


}
