package com.ixderia.fm988.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that moves on to its next item every few seconds while it is on screen, and
 * back to the first after the last.
 */
class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val advance = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            val current = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
            if (count > 1 && current != NO_POSITION) {
                smoothScrollToPosition((current + 1) % count)
            }
            postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(advance, SCROLL_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SCROLL_INTERVAL_MS = 5000L
    }
}
