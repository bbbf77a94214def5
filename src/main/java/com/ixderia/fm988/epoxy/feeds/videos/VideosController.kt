/*
 * Turns a paged list of videos into Epoxy rows. Slots that are not loaded yet become loading rows,
 * and while more pages load an extra loading row is added at the end. Bookmarks, guest status and
 * the loading flag are set from outside, and setting them asks Epoxy to rebuild so rows pick up
 * the new values. Each row shows either a sponsor line or the formatted publish date as its
 * subtitle. Taps on the row and on its favourite icon are passed to the FeedsListener.
 */
package com.ixderia.fm988.epoxy.feeds.videos

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.video.Video
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getServices
import com.ixderia.fm988.util.imageUrlForTargetSize

class VideosController(val context: Context, val listener: FeedsListener) : PagedListEpoxyController<Video>() {

    private val eventsFormatter = getServices().formatterService.eventsFormatter

    /**
     * Stays null until setBookmarks is called, and while null every video is shown as not
     * favourite.
     */
    private var bookmarks: List<Bookmark>? = null
    private var isGuestUser = false
    private var isLoadingMore = false

    fun setBookmarks(bookmarks: List<Bookmark>?) {
        this.bookmarks = bookmarks
        requestModelBuild()
    }

    fun isGuestUser(isGuest : Boolean) {
        this.isGuestUser = isGuest
        requestModelBuild()
    }

    /**
     * Only turning the flag on triggers a rebuild; turning it off leaves the trailing loading row
     * in place until a rebuild happens for another reason.
     */
    fun setLoadingMore(value: Boolean) {
        this.isLoadingMore = value
        if (isLoadingMore) {
            requestModelBuild()
        }
    }

    fun isLoadingMore(): Boolean = isLoadingMore

    /**
     * While loading more, a loading row spanning two columns is appended after the paged rows.
     * distinct() drops models that compare equal, so the same row is not added twice.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            super.addModels((models + LoadingModel_().id("loading").spanSizeOverride { _, _, _ -> 2 }).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    override fun buildItemModel(currentPosition: Int, video: Video?): EpoxyModel<*> {
        // A null item is a page slot that has not loaded yet, so it gets a loading row instead of
        // a video row.
        if (video == null) {
            return LoadingModel_()
                .id("loading")
        }

        val subtitle: String
        subtitle = if (!video.sponsorName.isNullOrEmpty()) {
            val sponsoredByString: String
            // A sponsor name containing "988" gets the featured wording, and any other name gets
            // the sponsored wording.
            sponsoredByString = if (video.sponsorName!!.contains("988")) {
                context.getString(R.string.featured_by, video.sponsorName)
            } else {
                context.getString(R.string.sponsored_by, video.sponsorName)
            }
            sponsoredByString
        } else {
            eventsFormatter.formatDate(video.publishDate)
        }

        // A video counts as a favourite when any bookmark's item id equals its id. A null bookmark
        // list or no match means it is not a favourite.
        val matchingBookmarks = bookmarks?.filter { it.item?.id == video.id }
        val isFavourite = !matchingBookmarks.isNullOrEmpty()

        return VideosListItemModel_()
            .id(video.id.toString())

            .title(video.title?.trim())
            .subtitle(subtitle)
            .thumbnailUrl(
                video.images?.thumbnail?.imageSet?.imageUrlForTargetSize(
                    dipToPixels(64),
                    dipToPixels(106)
                )
            )

            .isFavourite(isFavourite)
            .favoriteClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener receives the state from when the row was built. The completion
                    // block flips the tapped icon to the opposite state, so a favourite row
                    // switches to the empty icon.
                    listener.onFeedsItemFavorited(video.id, video.title, isFavourite){
                        try {
                            (view as ImageView).setImageResource(
                                if (isFavourite) R.drawable.ic_favourite
                                else R.drawable.ic_favourited)
                        } catch (e : Exception) {

                        }
                    }
                }
            })

            .itemClickListener(View.OnClickListener {
                listener.onViewFeedsItem(video.id, video.title, null)
            })

            .position(currentPosition + 1)
            .shouldShowAds(true)
    }
}
