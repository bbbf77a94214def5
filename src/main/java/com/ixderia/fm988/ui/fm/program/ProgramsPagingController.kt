/*
 * Turns a paged list of programmes into list rows. Each loaded programme becomes a row showing its
 * times, talents and banner, and each position not yet loaded becomes a loading row. Two values
 * are read on every build: the playing id, which highlights the matching row, and isLoadingMore,
 * which adds a loading row at the end.
 */
package com.ixderia.fm988.ui.fm.program

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.common.ProgramItemModel_
import com.ixderia.fm988.model.program.Program
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.services

class ProgramsPagingController(val context: Context,
                               val listener: Listener) : PagedListEpoxyController<Program>() {

    var isLoadingMore = false
        set(value) {
            field = value
            // Only switching the flag on forces a rebuild. Switching it off leaves the trailing
            // row in place until a later build happens for another reason.
            if (value) {
                requestModelBuild()
            }
        }

    private var currentlyPlayingProgramId: Int? = null

    /**
     * A rebuild recomputes every row's highlight against the new id. A null id highlights no row,
     * since it never equals an item id.
     */
    fun setCurrentlyPlayingProgramId(programId: Int?) {
        currentlyPlayingProgramId = programId
        requestModelBuild()
    }

    /**
     * Paging passes null for positions whose data is not loaded yet.
     */
    override fun buildItemModel(currentPosition: Int, item: Program?): EpoxyModel<*> {
        item?.let {
            val timings = services.formatterService.eventsFormatter.formatShort(context, item.scheduleInfo)
            val talentNames = item.talents?.map { it?.name }
            // An empty talent list shows the station name; no list shows nothing
            val talentString = if (talentNames?.isEmpty() == true) "988" else talentNames?.joinToString()
            return ProgramItemModel_()
                    .id(item.id)
                    .showName(item.title)
                    .talentsString(talentString)
                    .timings(timings)
                    .isHighlighted(currentlyPlayingProgramId == item.id)
                    .imageUrl(item.images?.banner?.imageSet?.imageUrlForTargetSize(
                            dipToPixels(64),
                            dipToPixels(106)
                    ))
                    .isPlayable(false)
                    .listener { _ ->
                        listener.onViewProgram(item.id, item.title)
                    }
        }

        return LoadingModel_()
                .id("loading")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            // The loading row goes after the page rows so it shows at the end of the list.
            // distinct keeps only the first of any equal models.
            super.addModels((models + LoadingModel_().id("loading")).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    interface Listener {
        fun onViewProgram(id: Int, title: String?)
    }
}
