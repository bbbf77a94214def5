/*
 * Builds the Epoxy row models for a paged list of podcasts. Each loaded Podcast becomes a card,
 * and each slot not loaded yet becomes a loading row. The setters store the bookmark list, the
 * guest flag and the playing playlist id, then ask for a rebuild, so every card takes its
 * favourite and playing state from that shared state. Row and favourite clicks go to the
 * FeedsListener, and addModels appends a trailing loading row while more pages are being fetched.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class PodcastsController(val listener: FeedsListener) : PagedListEpoxyController<Podcast>() {
    var isLoadingMore = false
        private set
    private var isGuestUser: Boolean = false
    private var bookmarks: List<Bookmark>? = null
    /**
     * A card shows as playing only when its podcast id equals this value.
     */
    var playlistId: Int? = -1

    fun setPlayingPlaylistId(playlistId: Int?) {
        this.playlistId = playlistId
        requestModelBuild()
    }

    fun setBookmarks(bookmarks: List<Bookmark>?) {
        this.bookmarks = bookmarks
        requestModelBuild()
    }

    fun isGuestUser(isGuest: Boolean) {
        this.isGuestUser = isGuest
        requestModelBuild()
    }

    /**
     * Only switching loading on forces a rebuild; setting it false leaves the trailing loading row
     * in place until a rebuild is requested elsewhere.
     */
    fun setLoadingMore(value: Boolean) {
        isLoadingMore = value
        if (isLoadingMore) {
            requestModelBuild()
        }
    }

    override fun buildItemModel(currentPosition: Int, feedItem: Podcast?): EpoxyModel<*> {
        if (feedItem != null) {
            // Null bookmarks count as not bookmarked; otherwise the podcast is a favourite when
            // any bookmark's item has the same id.
            val isBookmarked = bookmarks?.any { it.item?.id == feedItem.id } == true
            // position is 1-based, so index 0 becomes 1; the card uses it to put an ad on every
            // fifth row.
            return PodcastsListItemModel_()
                    .id(feedItem.id.toString())
                    .title(feedItem.title?.trim())
                    .datePublished(services.formatterService.eventsFormatter.formatDate(feedItem.publishDate))
                    .episodeCount(feedItem.episodes?.size)
                    .thumbnailUrl(feedItem.images?.banner?.imageSet?.imageUrlForTargetSize(targetWidth = dipToPixels(106)))
                    .isFavourite(isBookmarked)
                    .isPlaying(playlistId == feedItem.id)
                    .favoriteClickListener { view ->
                        listener.onFeedsItemFavorited(feedItem.id, feedItem.title, isBookmarked) {
                            // When the listener calls back, the icon is set to the opposite of
                            // isBookmarked as captured at build time, so the card shows the
                            // toggled state before the next rebuild brings fresh bookmarks.
                            try {
                                (view as ImageView).setImageResource(if (isBookmarked) R.drawable.ic_favourite else R.drawable.ic_favourited)
                            } catch (_: Exception) {

                            }
                        }
                    }
                    .listener { _ ->
                        listener.onViewFeedsItem(
                            feedItem.id,
                            feedItem.title,
                            null
                        )
                    }
                    .position(currentPosition + 1)
                    .shouldShowAds(true)
        }

        // A null item is a slot the paged list has not loaded yet; all such slots share the id
        // "loading".
        return LoadingModel_()
                .id("loading")

    }

    /**
     * distinct() drops models that compare equal, so identical loading rows collapse to one; the
     * appended loading row takes 2 spans so it sits on a line of its own.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            super.addModels((models + LoadingModel_()
                    .id("loading")
                    .spanSizeOverride { _, _, _ -> 2 }).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }
}
