/*
 * Binds one settings row: its text, a separator hidden on the row flagged isLastItem, and a click
 * listener on the whole row view.
 */
package com.ixderia.fm988.epoxy.settings

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

/**
 * One tappable row of a settings section; the last row of a section has no separator under it.
 */
@EpoxyModelClass(layout = R.layout.item_settings)
abstract class SettingsItemModel : EpoxyModelWithHolder<SettingsItemModel.Holder>() {

    @EpoxyAttribute @JvmField var item: String? = null
    @EpoxyAttribute @JvmField var isLastItem: Boolean = false
    @EpoxyAttribute var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemTextView.text = item
        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        holder.separator.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
        // A null listener clears any handler left from an earlier bind of the recycled view.
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : KotlinHolder() {
        val itemTextView by bind<TextView>(R.id.itemTextView)
        val separator by bind<View>(R.id.separator)
    }
}
