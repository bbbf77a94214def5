/*
 * Shows a fixed section header above the recently played list; the model has no attributes, so
 * binding sets nothing on the view beyond the base class.
 */
package com.ixderia.fm988.epoxy.player

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.player_last_10_header)
abstract class PlayerLastTenSongsHeaderModel : EpoxyModelWithHolder<PlayerLastTenSongsHeaderModel.Holder>() {

    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    inner class Holder : KotlinHolder() {
        val headerTextView by bind<TextView>(R.id.headerTextView)
    }
}
