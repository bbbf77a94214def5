/*
 * Shows a talent's biography as one Epoxy row built on the item_talent_details_bio layout. The
 * holder creates the view binding once per view in bindView, and bind then copies bio into the
 * text view.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemTalentDetailsBioBinding

@EpoxyModelClass(layout = R.layout.item_talent_details_bio)
abstract class TalentDetailsBioModel: EpoxyModelWithHolder<TalentDetailsBioModel.Holder>() {
    @EpoxyAttribute
    @JvmField
    var bio: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null bio clears the text, so a recycled view never keeps the previous talent's bio.
        holder.binding.bioTextView.text = bio
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemTalentDetailsBioBinding
            private set

        override fun bindView(itemView: View) {
            binding = ItemTalentDetailsBioBinding.bind(itemView)
        }
    }
}
