/*
 * Binds a section title to its TextView; a null label leaves the view empty.
 */
package com.ixderia.fm988.epoxy.settings

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

/**
 * The title above a settings section.
 */
@EpoxyModelClass(layout = R.layout.item_settings_label)
abstract class SettingsLabelModel : EpoxyModelWithHolder<SettingsLabelModel.Holder>() {

    @EpoxyAttribute @JvmField var label: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind so a recycled view never keeps an earlier section's title.
        holder.labelTextView.text = label
    }

    class Holder : KotlinHolder() {
        val labelTextView by bind<TextView>(R.id.labelTextView)
    }
}
