/*
 * Declares the row that shows a program's description text; bind copies the about attribute into
 * the TextView the holder looks up by id.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.listitem_program_detail_about)
abstract class ProgramDetailsAboutModel : EpoxyModelWithHolder<ProgramDetailsAboutModel.Holder>() {
    @EpoxyAttribute @JvmField var about: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null about leaves the TextView empty, because setting null text clears it.
        holder.aboutTextView.text = about
    }

    inner class Holder : KotlinHolder() {
        val aboutTextView by bind<TextView>(R.id.aboutTextView)
    }
}
