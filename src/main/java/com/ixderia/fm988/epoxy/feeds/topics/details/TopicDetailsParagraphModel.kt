/*
 * Displays an HTML string as styled text in a list row. On each bind the paragraph attribute is
 * parsed with HtmlCompat, and the result replaces the TextView's text.
 */
package com.ixderia.fm988.epoxy.feeds.topics.details

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

/**
 * The topic's body, which is HTML, shown as styled text.
 */
@EpoxyModelClass(layout = R.layout.item_topic_details_paragraph)
abstract class TopicDetailsParagraphModel : EpoxyModelWithHolder<TopicDetailsParagraphModel.Holder>() {

    @EpoxyAttribute @JvmField var paragraph: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null paragraph is parsed as an empty string, so the view is emptied. Compact mode
        // separates block elements with single line breaks.
        holder.paragraphTextView.text = HtmlCompat.fromHtml(paragraph ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    inner class Holder : KotlinHolder() {
        val paragraphTextView by bind<TextView>(R.id.paragraphTextView)
    }
}
