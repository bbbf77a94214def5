/*
 * Epoxy model for a chart header row. The title goes into one TextView, and the artist name and
 * schedule are merged into a subtitle for the second.
 */
package com.ixderia.fm988.epoxy.music_chart

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_music_chart_header)
abstract class MusicChartHeaderModel : EpoxyModelWithHolder<MusicChartHeaderModel.Holder>() {

    @JvmField
    @EpoxyAttribute
    var artistName: String? = null

    @JvmField
    @EpoxyAttribute
    var schedule: String? = null

    @JvmField
    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Blank counts as absent: artist "A" with schedule "Fri" gives "A | Fri", one present
        // alone gives just that one, and neither gives null.
        val subtitle = when {
            artistName.isNullOrBlank().not() && schedule.isNullOrBlank().not() -> "$artistName | $schedule"
            artistName.isNullOrBlank().not() -> "$artistName"
            schedule.isNullOrBlank().not() -> "$schedule"
            else -> null
        }

        holder.titleTextView.text = title
        // A null subtitle empties the view, so a recycled holder shows no text from an earlier
        // header.
        holder.subtitleTextView.text = subtitle
    }

    inner class Holder : KotlinHolder() {

        val titleTextView: TextView by bind(R.id.titleTextView)
        val subtitleTextView: TextView by bind(R.id.subtitleTextView)
    }
}
