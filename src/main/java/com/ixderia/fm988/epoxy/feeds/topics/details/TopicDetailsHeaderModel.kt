/*
 * Binds the topic header, which is a ViewPager over the topic gallery plus a text counter showing
 * the current page and the total. Each bind creates a fresh pager adapter and replaces the
 * holder's previous page-change listener with one that refreshes the counter. It then restores the
 * requested page and forwards image clicks, with the pager and the position, to the caller's
 * callback.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details

import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.ui.feeds.topics.TopicsPagerAdapter
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass
abstract class TopicDetailsHeaderModel: EpoxyModelWithHolder<TopicDetailsHeaderModel.Holder>() {

    // region Properties
    @EpoxyAttribute @JvmField var details: Topic? = null
    /**
     * When this is null, no page is restored.
     */
    @EpoxyAttribute @JvmField var currentImageIndex: Int? = null
    @EpoxyAttribute @JvmField var onImageClickListener: ((viewPager: ViewPager, index: Int) -> Unit)? = null
    // endregion

    // region Variables
    lateinit var adapter: TopicsPagerAdapter
    // endregion

    // region Override functions
    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context
        details?.let {
            val adapter = TopicsPagerAdapter(context, it.gallery)
            adapter.centerCrop = true
            holder.viewPager.adapter = adapter
            updateView(holder)
            // Removing the old listener stops a recycled holder from piling up listeners that were
            // bound to earlier models.
            holder.pageChangeListener?.let { holder.viewPager.removeOnPageChangeListener(it) }
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
                override fun onPageSelected(position: Int) {
                    updateView(holder)
                }
                override fun onPageScrollStateChanged(state: Int) { }
            }
            holder.pageChangeListener = pageChangeListener
            holder.viewPager.addOnPageChangeListener(pageChangeListener)
            // This runs after the listener is added, so moving to another page fires
            // onPageSelected and the counter follows.
            currentImageIndex?.let {
                holder.viewPager.currentItem = it
            }
            adapter.onImageClickListener = { position ->
                onImageClickListener?.invoke(holder.viewPager, position)
            }
        }
    }
    // endregion

    // region Private functions
    private fun updateView(holder: Holder) {
        // The counter is one-based. At index 2 of a five-image gallery it passes 3 and 5, and the
        // total falls back to 0 when there are no details or no gallery.
        val current = holder.viewPager.currentItem
        val context = holder.view.context
        holder.imageCountTextView.text = context.getString(R.string.page_count,
            (current+1).toString(),
            (details?.gallery?.size ?: 0).toString()
        )
    }
    // endregion

    // region Inner class - Holder
    inner class Holder: KotlinHolder() {
        val viewPager by bind<ViewPager>(R.id.viewPager)
        val imageCountTextView by bind<TextView>(R.id.imageCountTextView)
        /**
         * This is kept on the holder so that the next bind can remove it.
         */
        var pageChangeListener: ViewPager.OnPageChangeListener? = null
    }

    // endregion
}
