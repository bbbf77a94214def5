/*
 * Shows a single text label in a list row. The holder attaches item_label through view binding,
 * and bind resolves the stored string resource id against the view's context.
 */
package com.ixderia.fm988.epoxy.common

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemLabelBinding

@EpoxyModelClass(layout = R.layout.item_label)
abstract class LabelModel : EpoxyModelWithHolder<LabelModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var stringResource: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.labelTextView.context
        // When stringResource is null the text is left untouched, so a recycled row keeps whatever
        // label it showed before.
        stringResource?.let {
            holder.binding.labelTextView.text = context.getString(it)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemLabelBinding
            private set

        override fun bindView(itemView: View) {
            binding = ItemLabelBinding.bind(itemView)
        }
    }
}
