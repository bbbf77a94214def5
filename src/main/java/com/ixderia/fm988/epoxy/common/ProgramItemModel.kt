/*
 * Binds one program row. Show name, talent text, timings and a banner image go into the holder's
 * views, and isPlayable shows or removes the play icon. Clicks go to rootLayout, and isHighlighted
 * switches the row background between a highlight color and transparent. Holder is an inner class
 * that finds each view by id.
 */
package com.ixderia.fm988.epoxy.common

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_program)
abstract class ProgramItemModel : EpoxyModelWithHolder<ProgramItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var showName: String? = null

    @EpoxyAttribute
    @JvmField
    var talentsString: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var timings: String? = null

    /**
     * Drives only the background color; because it is hashed, flipping it makes Epoxy rebind the
     * row.
     */
    @EpoxyAttribute
    @JvmField
    var isHighlighted: Boolean = false

    /**
     * Left out of the hash, so rebuilding with a fresh listener object does not by itself count as
     * a change to the row.
     */
    @EpoxyAttribute(DoNotHash)
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var isPlayable: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        holder.showTextView.text = showName
        holder.talentsTextView.text = talentsString
        holder.showImageView.load(imageUrl, ImagePresentationStrategy.Banner, false)
        holder.timingsTextView.text = timings
        // Only visibility depends on isPlayable; the icon image itself comes from the layout and
        // is not changed here.
        holder.playImageView.visibility = if (isPlayable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.rootLayout.setOnClickListener(listener)
        // Both branches set a color so a recycled row never keeps a previous highlight.
        if (isHighlighted) {
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorHighlight))
        } else {
            holder.rootLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    inner class Holder : KotlinHolder() {
        val rootLayout: ConstraintLayout by bind(R.id.rootLayout)
        val showImageView: ImageView by bind(R.id.showImageView)
        val showTextView: TextView by bind(R.id.showTextView)
        val talentsTextView: TextView by bind(R.id.talentsTextView)
        /**
         * The property name differs from the view id it binds, timingTextView.
         */
        val timingsTextView: TextView by bind(R.id.timingTextView)
        val playImageView: ImageView by bind(R.id.playImageView)
    }
}
