/*
 * Binds a podcast category tile: bind writes the name into the text view, loads imageUrl as a
 * banner image and attaches clickListener to the whole item view. The generated
 * PodcastsCategoryItemModel_ builder fills the attributes, and the podcastsCategoryItem extension
 * adds it to a ModelCollector.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass
abstract class PodcastsCategoryItemModel : EpoxyModelWithHolder<PodcastsCategoryItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.categoryTextView.text = name
        holder.categoryImageView.load(this.imageUrl, presentationStrategy = ImagePresentationStrategy.Banner)
        // A null clickListener clears any listener left from an earlier binding of the recycled
        // view.
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : KotlinHolder() {
        val categoryImageView by bind<ImageView>(R.id.categoryImageView)
        val categoryTextView by bind<TextView>(R.id.categoryTextView)
    }
}
