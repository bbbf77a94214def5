/*
 * Spaces and draws grid lines between the items of a RecyclerView laid out in numOfColumns
 * columns. getItemOffsets reserves a gap left of each item outside the first column and above each
 * item below the first row. onDraw then paints into those gaps before the items are drawn:
 * full-height bars from horizontalDivider beside the first row's items, and full-width bars from
 * verticalDivider under every row but the last, plus one along the top of the first row.
 */
package com.ixderia.fm988.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixderia.fm988.App
import com.ixderia.fm988.R

/**
 * numOfColumns must be positive, since both the offsets and the row count divide by it; a default
 * drawable that cannot be loaded makes construction throw IllegalStateException with "Resource not
 * found".
 */
class GridDividerItemDecoration(
    private val horizontalDivider: Drawable = checkNotNull(
        ContextCompat.getDrawable(
            App.appContext,
            R.drawable.drawable_separator
        )
    ) { "Resource not found" },
    private val verticalDivider: Drawable = checkNotNull(
        ContextCompat.getDrawable(
            App.appContext,
            R.drawable.drawable_separator
        )
    ) { "Resource not found" },
    private val numOfColumns: Int
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontalDividers(canvas, parent)
        drawVerticalDividers(canvas, parent)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // pad item with left divider
        if (parent.getChildAdapterPosition(view) % numOfColumns != 0) {
            outRect.left = horizontalDivider.intrinsicWidth
        }

        // pad item with top divider
        if (parent.getChildAdapterPosition(view) >= numOfColumns) {
            outRect.top = verticalDivider.intrinsicHeight
        }
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val dividerTop = parent.paddingTop
        val dividerBottom = parent.height - parent.paddingBottom

        // Each bar spans the parent's padded height, so only the first numOfColumns visible
        // children are needed, with one bar drawn right of each.
        for (i in 0 until minOf(numOfColumns, parent.childCount)) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerLeft = child.right + params.rightMargin
            val dividerRight = dividerLeft + horizontalDivider.intrinsicWidth

            horizontalDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            horizontalDivider.draw(canvas)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Example with 3 columns: 7 children leave a partial last row, so 7 / 3 = 2 bars go under
        // rows 0 and 1. With 6 children both rows are full, so only 1 bar is drawn and the last
        // row gets none.
        var numOfRows = childCount % numOfColumns
        val isNotEvenlyDistributed = numOfRows != 0
        numOfRows = childCount / numOfColumns

        // Skip drawing divide on bottom
        if (!isNotEvenlyDistributed) {
            numOfRows -= 1
        }

        for (i in 0 until numOfRows) {
            // The first child view of row i
            val child = parent.getChildAt(numOfColumns * i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + verticalDivider.intrinsicHeight

            verticalDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            verticalDivider.draw(canvas)

            // Also draw a divider along the top edge of the first row
            if (i == 0) {
                val dividerTopBelowRow1 = child.top + params.topMargin
                val dividerBottomBelowRow1 = dividerTopBelowRow1 + verticalDivider.intrinsicHeight

                verticalDivider.setBounds(
                    dividerLeft,
                    dividerTopBelowRow1,
                    dividerRight,
                    dividerBottomBelowRow1
                )
                verticalDivider.draw(canvas)
            }
        }
    }
}
