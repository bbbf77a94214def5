/*
 * Binds a podcast's title, optional description and optional episode count into three text views
 * of an Epoxy row. Text views with no data are hidden. The count is formatted through a plural
 * resource, and then each word of the result is capitalized.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts.details

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

abstract class PodcastDetailsAboutModel : EpoxyModelWithHolder<PodcastDetailsAboutModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var totalEpisodes: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        holder.titleTextView.text = title
        // Hidden when the description is null or empty. The text is still assigned, so the view
        // never keeps an earlier row's text.
        holder.descriptionTextView.isVisible = !description.isNullOrEmpty()
        holder.descriptionTextView.text = description

        // Both branches set the visibility, so a recycled row never keeps the state from its
        // previous binding.
        if (totalEpisodes == null) {
            holder.episodesTextView.visibility = View.GONE
        } else {
            holder.episodesTextView.visibility = View.VISIBLE
        }

        // Capitalize every word of the plural text
        totalEpisodes?.let {
            holder.episodesTextView.text = context.resources.getQuantityString(R.plurals.episode_count, it, it)
                .split(" ")
                .joinToString(" ") { it.capitalize() }
        }
    }

    inner class Holder : KotlinHolder() {
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val descriptionTextView by bind<TextView>(R.id.descriptionTextView)
        val episodesTextView by bind<TextView>(R.id.episodesTextView)
    }
}
