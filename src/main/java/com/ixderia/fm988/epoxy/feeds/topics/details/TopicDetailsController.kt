/*
 * Holds the topic being shown and the selected gallery index, and asks for a model rebuild
 * whenever either changes. Each build emits a header with both values and an image-click callback
 * routed to the listener, then a paragraph with the topic body. Nothing is built until a topic is
 * set.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details

import android.content.Context

import androidx.viewpager.widget.ViewPager

import com.airbnb.epoxy.EpoxyController
import com.ixderia.fm988.model.topic.Topic

class TopicDetailsController(val listener: Listener, val context: Context): EpoxyController() {

    // region Variables
    private var topicDetails: Topic? = null
    private var currentImageIndex: Int = 0
    // endregion

    // region Override functions
    override fun buildModels() {
        topicDetails?.let { news ->
            topicDetailsHeader {
                id("header")
                details(news)
                onImageClickListener { viewPager, index ->
                    listener.onClickViewImage(viewPager, index)
                }
                // Passing the stored index back in lets a rebuilt header restore its pager page
                // instead of starting over from the first image.
                currentImageIndex(currentImageIndex)
            }
            topicDetailsParagraph {
                id("paragraph")
                paragraph(news.body)
            }
        }
    }
    // endregion

    // region Public functions
    fun setTopicDetails(details: Topic) {
        this.topicDetails = details
        requestModelBuild()
    }

    fun setCurrentImageIndex(index: Int) {
        this.currentImageIndex = index
        requestModelBuild()
    }
    // endregion

    // region Inner class - Listener
    interface Listener {
        fun onClickViewImage(viewPager: ViewPager, imageIndex: Int)
    }
    // endregion
}
