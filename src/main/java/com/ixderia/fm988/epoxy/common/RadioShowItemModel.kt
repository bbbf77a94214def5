/*
 * Binds one radio show row in an Epoxy list: show name, talents and timings text, a banner image,
 * and a play or pause icon. Epoxy sets the attributes, then calls bind with a Holder whose views
 * are found by id through KotlinHolder's bind delegates. isPlayable decides both whether the icon
 * shows and whether the row takes clicks, and isHighlighted drives the row's selected state.
 */
package com.ixderia.fm988.epoxy.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

abstract class RadioShowItemModel : EpoxyModelWithHolder<RadioShowItemModel.Holder>() {

    @EpoxyAttribute var listener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var showName: String? = null
    @EpoxyAttribute @JvmField var talentsString: String? = null
    @EpoxyAttribute @JvmField var timings: String? = null
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var isPlaying = false
    @EpoxyAttribute @JvmField var isHighlighted = false
    /**
     * Defaults to true, so a row is clickable and shows its icon unless this is set false.
     */
    @EpoxyAttribute @JvmField var isPlayable: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        holder.titleTextView.text = showName
        holder.talentsTextView.text = talentsString
        holder.showImageView.load(imageUrl, ImagePresentationStrategy.Banner, false)
        holder.timingsTextView.text = timings
        holder.playImageView.visibility = if (isPlayable) View.VISIBLE else View.GONE
        // isPlaying picks the pause drawable and otherwise the play drawable, even while the icon
        // is hidden.
        holder.playImageView.setImageDrawable(
            if (isPlaying)
                ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
            else
                ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
        )

        // Both branches set the listener and the enabled state, so a reused row never keeps the
        // clickability of the show it held before.
        if (isPlayable) {
            holder.view.setOnClickListener(listener)
            holder.view.isEnabled = true
        } else {
            holder.view.setOnClickListener(null)
            holder.view.isEnabled = false
        }
        // Set on every bind, so a reused row does not keep an earlier highlight.
        holder.view.isSelected = isHighlighted
    }

    inner class Holder : KotlinHolder() {
        val showImageView by bind<ImageView>(R.id.showImageView)
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val talentsTextView by bind<TextView>(R.id.talentsTextView)
        val timingsTextView by bind<TextView>(R.id.timingsTextView)
        val playImageView by bind<ImageView>(R.id.playImageView)
    }
}
