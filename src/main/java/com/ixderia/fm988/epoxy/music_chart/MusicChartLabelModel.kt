/*
 * Epoxy model for a single-text label row. bind copies label into the layout's one TextView, and a
 * null label leaves it empty.
 */
package com.ixderia.fm988.epoxy.music_chart

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_music_chart_label)
abstract class MusicChartLabelModel : EpoxyModelWithHolder<MusicChartLabelModel.Holder>() {

    @JvmField
    @EpoxyAttribute
    var label: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.labelTextView.text = label
    }

    inner class Holder : KotlinHolder() {
        /**
         * Resolved through KotlinHolder's bind delegate by view id.
         */
        val labelTextView: TextView by bind(R.id.labelTextView)
    }
}
