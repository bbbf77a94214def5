/*
 * Provides layout helpers that give a view full width with a given height or WRAP_CONTENT, and
 * derive a height from the screen width and an aspect ratio.
 */
package com.ixderia.fm988.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Replaces layoutParams with a new object of the parent's type, so earlier margins, weights or
 * constraints are dropped.
 */
fun View.setHeightOrWrapContent(height: Int?) {
    layoutParams =
        when (this.parent) {
            is LinearLayout -> {
                // In this branch only null and 0 map to WRAP_CONTENT. Negative values pass
                // through, so -1 means MATCH_PARENT; the other branches need height above 0.
                val currentHeight =
                    if (height != null && height != 0) (height) else ViewGroup.LayoutParams.WRAP_CONTENT
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentHeight)
            }

            is ConstraintLayout -> {
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    if (height != null && height > 0) (height) else ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }

            is FrameLayout -> {
                FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (height != null && height > 0) (height) else ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            else -> {
                ViewGroup.MarginLayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (height != null && height > 0) (height) else ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }
}

/**
 * For a 1080 px wide screen with the default 9:16 ratio: 1080 × 0.5625 = 607.5, truncated to 607.
 */
fun getHeightByRatio(heightRatio: Double = 9.0, widthRatio: Double = 16.0): Int{
    return (getScreenWidth() * (heightRatio / widthRatio)).toInt()
}

fun getScreenWidth(): Int{
   // Gives the device display width in pixels from the system resources, not the width of a
   // particular window or view.
   return Resources.getSystem().displayMetrics.widthPixels
}
