/*
 * Builds Epoxy models from a paged talent list: talents with a true status become clickable rows,
 * other positions become spacers, and a loading row is appended while isLoadingMore is set.
 */
package com.ixderia.fm988.ui.fm.talent

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.ixderia.fm988.epoxy.common.LoadingModel_
import com.ixderia.fm988.epoxy.common.MarginModel_
import com.ixderia.fm988.epoxy.fm.talent.TalentModel_
import com.ixderia.fm988.model.talent.Talent
import com.ixderia.fm988.util.imageUrlForTargetSize

class TalentsPagingController(val listener: Listener): PagedListEpoxyController<Talent>(){

    /**
     * Whether more items are currently being loaded.
     * Setting it to true rebuilds the models so the loading row is shown.
     */
    var isLoadingMore: Boolean = false
        set(value) {
            field = value
            // Only true requests a rebuild; setting false takes effect at the next build.
            if (value) {
                requestModelBuild()
            }
        }


    override fun buildItemModel(currentPosition: Int, item: Talent?): EpoxyModel<*> {
        // Null items, which are placeholders not yet loaded, and null or false status both take
        // the margin branch.
        return if (item?.status != null && item.status) {
            TalentModel_()
                .id(item.id)
                .name(item.name)
                .imageUrl(item.images?.squareThumb?.imageSet?.imageUrlForTargetSize())
                .clickListener { _ ->
                    listener.onViewTalent(item.id, item.name)
                }
        } else {
            // The position in the id keeps each spacer distinct.
            MarginModel_()
                .id("margin$currentPosition")
                .margin(15)
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoadingMore) {
            // The loading row spans 2 and goes last; distinct() removes models equal to an earlier
            // one.
            super.addModels((models + LoadingModel_()
                .id("loading")
                .spanSizeOverride { _, _, _ -> 2 })
                .distinct())
        } else {
            super.addModels(models.distinct())
        }
    }
    interface Listener {
        fun onViewTalent(talentId: Int, talentName: String?)
    }
}
