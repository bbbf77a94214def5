/*
 * Shows a circular talent image on a card that passes clicks to listener. The Holder finds the
 * card and image by id through KotlinHolder's bind delegates, and bind loads imageUrl with the
 * Circle strategy.
 */
package com.ixderia.fm988.epoxy.common

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

abstract class SmallTalentModel : EpoxyModelWithHolder<SmallTalentModel.Holder>() {

    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.load(imageUrl, ImagePresentationStrategy.Circle, false)
        // Set on every bind, so a null listener clears any listener left on a reused card.
        holder.talentCard.setOnClickListener(listener)
    }

    inner class Holder : KotlinHolder() {
        val talentCard by bind<CardView>(R.id.talentCard)
        val imageView by bind<ImageView>(R.id.imageView)
    }
}
