/*
 * Binds a collection card with a name, an image and an optional play indicator, and makes the
 * whole card clickable. clickListener is left out of Epoxy's hash, so a new listener instance
 * alone does not count as a change. The other attributes do count.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_radio_collection_card)
abstract class RadioCollectionCardModel : EpoxyModelWithHolder<RadioCollectionCardModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var isPlaying = false

    @EpoxyAttribute
    @JvmField
    var isPlayable = true

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        holder.collectionTextView.text = name
        holder.collectionImageView.load(imageUrl, ImagePresentationStrategy.Banner)
        // The listener goes on the root view, so a tap anywhere on the card triggers it. A null
        // value clears it.
        holder.view.setOnClickListener(clickListener)

        // With isPlayable false the indicator is GONE and takes no space. isPlaying is still
        // applied to the hidden view below.
        holder.playImageView.visibility =
            if (isPlayable)
                View.VISIBLE
            else View.GONE

        // The icon is reset on every bind, so a recycled card never keeps the previous card's
        // playing state.
        holder.playImageView.setImageDrawable(
            if (isPlaying)
                ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
            else
                ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
        )
    }

    class Holder : KotlinHolder() {
        val collectionImageView by bind<ImageView>(R.id.collectionImageView)
        val collectionTextView by bind<TextView>(R.id.collectionTextView)
        val playImageView by bind<ImageView>(R.id.playImageView)
    }
}
