/*
 * Epoxy carousel without a snap helper and with nested scrolling turned off, so it scrolls freely
 * inside a parent list.
 */
package com.ixderia.fm988.util

import android.content.Context
import com.airbnb.epoxy.Carousel

class CarouselNoSnap(
    context: Context
) : Carousel(context) {

    init {
        isNestedScrollingEnabled = false
    }

    /**
     * Returning null leaves the carousel with no snapping.
     */
    override fun getSnapHelperFactory() = null
}
