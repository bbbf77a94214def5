/*
 * Inserts an item_margin row whose spacing is set at bind time by writing the top and start
 * margins of the row's own layout params.
 */
package com.ixderia.fm988.epoxy.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R

@EpoxyModelClass(layout = R.layout.item_margin)
abstract class MarginModel : EpoxyModelWithHolder<MarginModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var margin: Int? = null

    override fun bind(holder: Holder) {
        // The cast holds only while the row is a RecyclerView child. One value, in pixels, goes to
        // both sides, so 16 gives 16 on top and 16 at start. A null margin leaves a recycled row's
        // earlier margins in place.
        margin?.let { margin ->
            (holder.rootLayout.layoutParams as RecyclerView.LayoutParams).topMargin = margin
            (holder.rootLayout.layoutParams as RecyclerView.LayoutParams).marginStart = margin
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var rootLayout: View
        override fun bindView(itemView: View) {
            rootLayout = itemView
        }
    }
}
