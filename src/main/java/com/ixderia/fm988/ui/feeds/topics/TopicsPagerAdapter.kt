/*
 * Shows gallery items as pager pages of image views, passing each item's default variant URL to
 * load with the Banner strategy and reporting taps with the page position. Views are cached per
 * position in a list that grows on demand. A position's view is reused whenever the pager
 * instantiates that position again.
 */
package com.ixderia.fm988.ui.feeds.topics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ixderia.fm988.model.topic.GalleryItem
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.load

class TopicsPagerAdapter(
    val context: Context,
    var galleryItems: List<GalleryItem>?,
) : PagerAdapter() {
    var onImageClickListener: ((Int) -> Unit)? = null
    var centerCrop: Boolean = false

    /**
     * Sized from the initial galleryItems; instantiateItem adds views when a position is not below
     * this size.
     */
    private var imageViews: MutableList<ImageView> =
        Array(galleryItems?.size ?: 0) {
            ImageView(context)
        }.toMutableList()

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as ImageView

    override fun getCount(): Int = galleryItems?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Grows the cache until the index is valid; with 2 cached views and position 4, three new
        // views are added.
        while (imageViews.size <= position) imageViews.add(ImageView(context))
        val view = imageViews[position]

        // With centerCrop the scale type is set and load gets two arguments; otherwise load also
        // receives false.
        if (centerCrop) {
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.load(galleryItems?.get(position)?.variants?.default?.url, ImagePresentationStrategy.Banner)
        } else {
            view.load(
                galleryItems?.get(position)?.variants?.default?.url,
                ImagePresentationStrategy.Banner,
                false
            )
        }

        // The listener captures this position, so a tap reports the page index.
        view.setOnClickListener {
            onImageClickListener?.invoke(position)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }
}
