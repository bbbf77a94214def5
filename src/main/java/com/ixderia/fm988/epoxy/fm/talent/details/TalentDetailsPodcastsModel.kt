/*
 * Binds one podcast row: a banner image, a title, a description and a play or pause icon, with a
 * click listener on the holder's view. The holder finds its views by id through KotlinHolder
 * delegates, and bind applies all six attributes on each bind. isPlayable decides whether the icon
 * is visible at all, while isPlaying picks between the pause and play drawables.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.service.formatter.ErrorFormatter
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_talent_details_podcasts)
abstract class TalentDetailsPodcastsModel: EpoxyModelWithHolder<TalentDetailsPodcastsModel.Holder>() {
    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    /**
     * Defaults to true, so the icon shows unless a caller turns it off. isPlaying defaults to
     * false, which selects the play drawable.
     */
    @EpoxyAttribute
    @JvmField
    var isPlayable: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener goes on holder.view rather than on a child view, and a null listener
        // replaces the previous one.
        holder.view.setOnClickListener(listener)

        holder.imageView.load(imageUrl, ImagePresentationStrategy.Banner)

        holder.titleTextView.text = title
        holder.descriptionTextView.text = description

        holder.playImageView.isVisible = isPlayable
        // The drawable is chosen even while the icon is hidden. For example, isPlayable false with
        // isPlaying true leaves a hidden pause icon.
        if (isPlaying) {
            // Drawables are loaded through ErrorFormatter.context, not through the context of the
            // holder's views.
            holder.playImageView.setImageDrawable(ContextCompat.getDrawable(ErrorFormatter.context, R.drawable.ic_list_pause_btn))
        } else {
            holder.playImageView.setImageDrawable(ContextCompat.getDrawable(ErrorFormatter.context, R.drawable.ic_list_play_btn))
        }
    }

    /**
     * Unlike the header's holder, this is a nested class rather than an inner class, so it holds
     * no reference to the model.
     */
    class Holder : KotlinHolder() {
        val imageView by bind<ImageView>(R.id.imageView)
        val playImageView by bind<ImageView>(R.id.playImageView)
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val descriptionTextView by bind<TextView>(R.id.descriptionTextView)
    }
}
