/*
 * Shows a separator row whose start and end margins can be set from sideMargin. The Holder keeps
 * the root item view, and bind casts its layout params to RecyclerView.LayoutParams, which holds
 * for a view placed in a RecyclerView.
 */
package com.ixderia.fm988.epoxy.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class SeparatorModel : EpoxyModelWithHolder<SeparatorModel.Holder>() {

    @EpoxyAttribute @JvmField var sideMargin: Int? = null

    override fun bind(holder: Holder) {
        // A null sideMargin leaves the current margins as they are, even on a reused view.
        sideMargin?.let {
            (holder.rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                this.marginStart = it
            }
            (holder.rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                this.marginEnd = it
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var rootLayout: View
        override fun bindView(itemView: View) {
            rootLayout = itemView
        }
    }
}
