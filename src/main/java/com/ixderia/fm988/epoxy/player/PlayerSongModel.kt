/*
 * Binds one playlist track row: title, optional description, square thumbnail and a play or pause
 * icon chosen by isPlaying. The click listener is set on the whole row and is excluded from
 * hashing, so a new listener instance alone does not make Epoxy treat the model as changed.
 */
package com.ixderia.fm988.epoxy.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.player_song_list_item)
abstract class PlayerSongModel : EpoxyModelWithHolder<PlayerSongModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        val context = holder.view.context

        holder.titleTextView.text = title

        // A null or empty description hides the description view and lets the title take two
        // lines; otherwise the title is held to one line so both fit.
        description?.let {
            if (it.isEmpty()) {
                holder.titleTextView.maxLines = 2
                holder.descriptionTextView.visibility = View.GONE
            } else {
                holder.titleTextView.maxLines = 1
                holder.descriptionTextView.visibility = View.VISIBLE
                holder.descriptionTextView.text = it
            }
        } ?: run {
            holder.titleTextView.maxLines = 2
            holder.descriptionTextView.visibility = View.GONE
        }

        holder.imageView.load(imageUrl, ImagePresentationStrategy.Square, true)

        // The icon is set on every bind so a recycled view never keeps the icon of a previous row.
        holder.playImageView.setImageDrawable(if (isPlaying)
            ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
        else
            ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn))

        // A null listener clears any click listener left from a recycled row.
        holder.view.setOnClickListener(listener)
    }

    inner class Holder : KotlinHolder() {
        val titleTextView by bind<TextView>(R.id.playItemTitleTextView)
        val descriptionTextView by bind<TextView>(R.id.playItemDescriptionTextView)
        val imageView by bind<ImageView>(R.id.playItemImageView)
        val playImageView by bind<ImageView>(R.id.playImageView)
    }
}
