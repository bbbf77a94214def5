/*
 * Binds one episode row: its title, an optional description, a square thumbnail, and a play or
 * pause icon chosen by isPlaying. The whole row forwards clicks to the given listener.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

abstract class PodcastDetailsEpisodeModel : EpoxyModelWithHolder<PodcastDetailsEpisodeModel.Holder>() {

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
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        holder.titleTextView.text = title
        // Without a description, the title may take two lines in the space the hidden description
        // leaves; otherwise it is held to one line. Both branches set every value, so a recycled
        // row carries nothing over.
        if (description.isNullOrEmpty()) {
            holder.titleTextView.maxLines = 2
            holder.descriptionTextView.visibility = View.GONE
        } else {
            holder.titleTextView.maxLines = 1
            holder.descriptionTextView.visibility = View.VISIBLE
            holder.descriptionTextView.text = description
        }

        holder.imageView.load(imageUrl, ImagePresentationStrategy.Square, true)
        // Shows the pause icon for the playing episode and the play icon for every other episode.
        holder.playImageView.setImageDrawable(
            when (this.isPlaying) {
                true -> ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
                false -> ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
            }
        )
        // Set on every bind, including to null, so a recycled row never keeps the previous
        // episode's click handler.
        holder.view.setOnClickListener(listener)
    }

    inner class Holder : KotlinHolder() {
        val imageView by bind<ImageView>(R.id.episodeImageView)
        val playImageView by bind<ImageView>(R.id.playImageView)
        val titleTextView by bind<TextView>(R.id.episodeTitleTextView)
        val descriptionTextView by bind<TextView>(R.id.episodeDescriptionTextView)
    }
}
