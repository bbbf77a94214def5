package com.ixderia.fm988.epoxy.custom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class CarouselModel(context: Context): Carousel(context) {
    init {
        // Full width with wrap-content height, so the carousel is as tall as its items.
        layoutParams = ViewGroup.LayoutParams(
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

    private var customItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Each call replaces the decoration of the last call with one built in this carousel's
     * context; a null builder only removes it.
     */
    fun addCustomItemDecoration(decorationBuilder: (Context.() -> RecyclerView.ItemDecoration)?) {
        customItemDecoration?.let { removeItemDecoration(it) }
        customItemDecoration = decorationBuilder?.invoke(context)?.also {
            addItemDecoration(it)
        }
    }
}
