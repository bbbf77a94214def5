/*
 * Binds a section header with a label and an optional view-all link.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_radio_collection_header)
abstract class RadioSectionHeaderModel : EpoxyModelWithHolder<RadioSectionHeaderModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var hasViewAll: Boolean = false

    @EpoxyAttribute
    @JvmField
    var label: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set even when the link is hidden. With hasViewAll false the link is
        // GONE, so it takes no space and cannot be tapped.
        holder.allTextView.setOnClickListener(clickListener)
        holder.allTextView.visibility = if (hasViewAll) View.VISIBLE else View.GONE
        holder.labelTextView.text = label
    }

    class Holder : KotlinHolder() {
        val allTextView: TextView by bind(R.id.allTextView)
        val labelTextView: TextView by bind(R.id.collectionHeaderTextView)
    }
}
