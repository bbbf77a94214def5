/*
 * Fills the mini player row with artwork loaded as a square image, plus title and subtitle text.
 * Its three views are found by id through KotlinHolder delegates.
 */
package com.ixderia.fm988.epoxy.common

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.layout_mini_player)
abstract class NowPlayingModel : EpoxyModelWithHolder<NowPlayingModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    override fun bind(holder: Holder) {

        holder.titleTextView.text = title
        holder.subtitleTextView.text = subtitle
        holder.nowPlayingImageView.load(imageUrl, ImagePresentationStrategy.Square)
        // A TextView only runs a marquee while selected, so this is what lets a long title scroll
        // if its layout sets ellipsize to marquee.
        holder.titleTextView.isSelected = true
    }

    class Holder : KotlinHolder() {
        val nowPlayingImageView: ImageView by bind(R.id.nowPlayingImageView)
        val titleTextView: TextView by bind(R.id.titleTextView)
        val subtitleTextView: TextView by bind(R.id.subtitleTextView)
    }
}
