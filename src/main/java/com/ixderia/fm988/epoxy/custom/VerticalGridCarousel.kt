/*
 * An Epoxy carousel that lays its items out in a two-column vertical grid, as wide as its parent
 * and as tall as its content, with no default spacing between items. Margins and one replaceable
 * item decoration are set through its methods after construction. The margin methods rely on the
 * MarginLayoutParams set in init.
 */
package com.ixderia.fm988.epoxy.custom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class VerticalGridCarousel(context: Context) : Carousel(context) {
    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * No default spacing between elements
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // With a span count of 2, five items fill three rows, and the last row has one cell.
        return GridLayoutManager(context, 2)
    }

    private var customItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Removes the previous decoration before adding the new one, so repeated calls keep at most
     * one, and a null builder only removes it.
     */
    fun addCustomItemDecoration(decorationBuilder: (Context.() -> RecyclerView.ItemDecoration)?) {
        customItemDecoration?.let { removeItemDecoration(it) }
        customItemDecoration = decorationBuilder?.invoke(context)?.also {
            addItemDecoration(it)
        }
    }

    /**
     * Needs MarginLayoutParams, which the params set in init are. A null margin changes nothing.
     */
    fun addSideMargins(margin: Int?) {
        margin?.let {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = it
                this.marginEnd = it
            }
        }
    }

    /**
     * Like addSideMargins, it needs MarginLayoutParams, and a null margin changes nothing.
     */
    fun addBottomMargins(margin: Int?) {
        margin?.let {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.bottomMargin = it
            }
        }
    }
}
