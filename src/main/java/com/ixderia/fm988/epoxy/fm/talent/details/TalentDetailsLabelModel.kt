/*
 * Renders a heading row whose text comes from a string resource id rather than a string. The
 * holder creates the view binding in bindView, and bind resolves label through the text view's
 * context before setting it.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemTalentDetailsLabelBinding

@EpoxyModelClass(layout = R.layout.item_talent_details_label)
abstract class TalentDetailsLabelModel: EpoxyModelWithHolder<TalentDetailsLabelModel.Holder>() {
    @StringRes
    @EpoxyAttribute
    @JvmField
    var label: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.binding.labelTextView.context
        // When label is null, the text view is left untouched, so a recycled view keeps whatever
        // text it showed last.
        label?.let {
            holder.binding.labelTextView.text = context.getString(it)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemTalentDetailsLabelBinding
            private set

        override fun bindView(itemView: View) {
            binding = ItemTalentDetailsLabelBinding.bind(itemView)
        }
    }
}
