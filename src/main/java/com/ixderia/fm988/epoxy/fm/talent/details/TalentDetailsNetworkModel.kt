/*
 * Shows one social network as a tappable icon row. The holder creates the view binding in
 * bindView. bind sets the icon from the SocialNetwork's iconId and attaches the click listener to
 * the same image view.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemTalentDetailsSocialNetworkBinding
import com.ixderia.fm988.model.talent.SocialNetwork

@EpoxyModelClass(layout = R.layout.item_talent_details_social_network)
abstract class TalentDetailsNetworkModel: EpoxyModelWithHolder<TalentDetailsNetworkModel.Holder>(){
    @EpoxyAttribute
    @JvmField
    var socialNetwork: SocialNetwork? = null

    @EpoxyAttribute
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no network set, the previous icon stays, so a recycled row can still show another
        // network's image.
        socialNetwork?.let {
            holder.binding.imageView.setImageResource(it.iconId)
        }
        // The listener is set on every bind, even when it is null, which replaces any listener
        // left from a previous binding.
        holder.binding.imageView.setOnClickListener(listener)

    }
    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemTalentDetailsSocialNetworkBinding
            private set

        override fun bindView(itemView: View) {
            binding = ItemTalentDetailsSocialNetworkBinding.bind(itemView)
        }
    }
}
