/*
 * Epoxy model for one feed category label that is highlighted when selected and forwards taps.
 * bind copies the category text into the holder's text view and sets its selected state and text
 * color: white when selected, colorPrimary otherwise. It then attaches the click listener to the
 * whole item view. Holder exposes the layout's views by id through KotlinHolder's bind delegate.
 */
package com.ixderia.fm988.epoxy.feeds

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.feeds_category_item)
abstract class FeedsCategoryModel : EpoxyModelWithHolder<FeedsCategoryModel.Holder>() {
    @EpoxyAttribute
    @JvmField
    var category: String? = null

    @EpoxyAttribute
    @JvmField
    var isSelected: Boolean = false

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.categoryTextView.text = category

        if (isSelected) {
            with(holder.categoryTextView) {
                // Inside with, isSelected resolves to the TextView's own property, not the model
                // field, so the view's selected state follows the model.
                isSelected = true
                setTextColor(Color.WHITE)
            }
        } else {
            with(holder.categoryTextView) {
                isSelected = false
                setTextColor(
                    ContextCompat.getColor(
                        holder.view.context,
                        R.color.colorPrimary
                    )
                )
            }
        }

        // Set on every bind so a recycled view never keeps another model's listener, and a null
        // listener removes the old one.
        holder.view.setOnClickListener(clickListener)
    }

    inner class Holder : KotlinHolder() {
        val rootLayout by bind<LinearLayout>(R.id.rootLayout)
        val categoryTextView by bind<TextView>(R.id.categoryTextView)
    }
}
