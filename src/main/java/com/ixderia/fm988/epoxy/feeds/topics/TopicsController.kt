/*
 * Turns a paged list of topics into Epoxy row models, and adds a loading row while more pages are
 * fetched. Each topic row gets a subtitle, a favourite flag and a thumbnail sized for 64 by 106
 * dp. The subtitle is a sponsor line or a formatted date, and the favourite flag comes from the
 * current bookmarks. Clicks on the row or its favourite icon go to the feeds listener. Setting
 * bookmarks or guest status, or turning loading on, asks for a model rebuild so the rows reflect
 * the new state.
 */
package com.ixderia.fm988.epoxy.feeds.topics

import android.content.Context
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.R
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.feeds.FeedsListener
import com.ixderia.fm988.model.bookmark.Bookmark
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.service.formatter.FormatterService
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class TopicsController(
    val context: Context,
    val listener: FeedsListener
) : PagedListEpoxyController<Topic>() {

    private val eventsFormatter: FormatterService.EventsFormatter
    private var bookmarks: List<Bookmark>? = null
    private var isGuestUser = false

    /**
     * Only turning loading on forces a rebuild; turning it off leaves the loading row in place
     * until the next build.
     */
    var isLoadingMore: Boolean = false
        set(value) {
            field = value
            if (value) requestModelBuild()
        }

    init {
        eventsFormatter = services.formatterService.eventsFormatter
    }

    /**
     * A null list means no topic counts as favourite.
     */
    fun setBookmarks(bookmarks: List<Bookmark>?) {
        this.bookmarks = bookmarks
        requestModelBuild()
    }

    fun isGuestUser(isGuest: Boolean) {
        isGuestUser = isGuest
        requestModelBuild()
    }

    /**
     * distinct() drops repeated equal models, so several identical loading placeholders collapse
     * to one row.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            // Append a loading row spanning two columns while the next page is fetched
            super.addModels(
                models.plus(
                    LoadingModel_()
                        .id("loading")
                        .spanSizeOverride { _: Int, _: Int, _: Int -> 2 }
                ).distinct()
            )
        } else {
            super.addModels(models.distinct())
        }
    }

    override fun buildItemModel(currentPosition: Int, topic: Topic?): EpoxyModel<*> {
        // Paging passes null for positions not yet loaded, and those show a placeholder with the
        // same id as the load-more row.
        if (topic == null) return LoadingModel_().id("loading")

        val subTitle: String?
        val hasSponsor = topic.sponsorName?.let { it.isNotEmpty() } ?: false
        // A non-empty sponsor name takes priority over the date. Names containing "988" use the
        // featured wording, and all others use the sponsored wording.
        subTitle = if (hasSponsor) {
            if (topic.sponsorName!!.contains("988"))
                context.getString(R.string.featured_by, topic.sponsorName)
            else context.getString(R.string.sponsored_by, topic.sponsorName)
        } else eventsFormatter.formatDate(topic.publishDate)

        // True when any bookmark's item id equals this topic's id. Null bookmarks, items or ids
        // count as not favourite.
        val isFavourite: Boolean =
            bookmarks?.filter { bookmark ->
                bookmark.item?.id?.let { id ->
                    id == topic.id
                } ?: false
            }?.let { topicbookmarks ->
                topicbookmarks.isNotEmpty()
            } ?: false
        // Position is one-based, so the first topic gets 1 and the row's every-fifth ad check
        // matches topics 5, 10 and so on.
        return TopicsListItemModel_()
            .id(topic.id.toString())
            .title(topic.title?.trim())
            .subtitle(subTitle!!)
            .thumbnailUrl(
                topic.images?.thumbnail?.imageSet?.let { set ->
                    set.imageUrlForTargetSize(
                        dipToPixels(64),
                        dipToPixels(106)
                    )
                })
            .isFavourite(isFavourite)
            .favoriteClickListener { view ->
                listener.onFeedsItemFavorited(topic.id, topic.title, isFavourite) {
                    // After the listener handles the toggle, the icon shows the opposite of the
                    // state captured at build time. If the view is not an ImageView, the swap is
                    // skipped.
                    try {
                        (view as ImageView).setImageResource(if (isFavourite) R.drawable.ic_favourite else R.drawable.ic_favourited)
                    } catch (ignored: Exception) {
                    }
                }
            }
            .listener { _ ->
                listener.onViewFeedsItem(
                    topic.id,
                    topic.title,
                    topic.ageVerification
                )
            }
            .position(currentPosition + 1)
            .shouldShowAds(true)
    }
}
