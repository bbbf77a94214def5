/*
 * Turns a paged list of music collections into Epoxy rows that show title, subtitle, banner image
 * and play state, and passes play taps to the listener. Items still unloaded arrive as null and
 * become loading rows. The playing marker comes from playlistId, which is read when a row is
 * built. Setting isLoadingMore rebuilds, and addModels then appends a loading row after the items.
 */
package com.ixderia.fm988.ui.fm.radio.collections

import android.content.Context

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.common.MusicCollectionItemModel_
import com.ixderia.fm988.model.music_collection.MusicCollection
import com.ixderia.fm988.service.formatter.AppAnalyticsEvent
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize

class MusicCollectionsController(
        val context: Context,
        val listener: Listener
) : PagedListEpoxyController<MusicCollection>() {
    interface Listener {
        fun onPlayCollection(id: Int, itemDetails: AppAnalyticsEvent.ItemDetails)
    }

    /**
     * Playlist currently playing; a row is marked playing when its collection's playlistId equals
     * this, read on the next model build.
     */
    var playlistId: Int? = null
    var isLoadingMore: Boolean = false
        set(value) {
            field = value
            // Turning loading on or off rebuilds, so the indicator is shown or removed at once.
            requestModelBuild()
        }

    /**
     * Epoxy passes the built item models here; distinct() drops models equal to an earlier one
     * before they are added.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            // Append a loading indicator while the next page is fetched
            super.addModels((models + LoadingModel_().id("loading")).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    /**
     * A null collection, meaning its page has not loaded yet, becomes a loading row with id
     * "loading".
     */
    override fun buildItemModel(currentPosition: Int, collection: MusicCollection?): EpoxyModel<*> {
        return collection?.let {
            MusicCollectionItemModel_()
                    .id(collection.id)
                    .name(collection.title?.trim())
                    .subtitle(collection.subtitle)
                    .isPlayable(collection.playlistId != null)
                    .isPlaying(playlistId != null && playlistId == collection.playlistId)
                    .imageUrl(
                            collection.images?.banner?.imageSet?.imageUrlForTargetSize(dipToPixels(64), dipToPixels(106))
                    )
                    .listener {
                        // Collections without a playlist ignore taps, matching isPlayable false
                        // above.
                        val playlistId = collection.playlistId ?: return@listener
                        listener.onPlayCollection(
                                playlistId,
                                AppAnalyticsEvent.ItemDetails.MusicCollection(
                                        collection.id,
                                        collection.title
                                )
                        )
                    }
        } ?: LoadingModel_().id("loading")
    }
}
