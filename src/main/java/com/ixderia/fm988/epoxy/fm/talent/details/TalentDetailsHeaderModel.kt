/*
 * Binds the top row of the talent details screen: a banner image, the talent's name and a line
 * naming the programmes they currently host. The holder finds its views by id through KotlinHolder
 * delegates, and bind fills them from the three attributes each time the row is bound.
 */
package com.ixderia.fm988.epoxy.fm.talent.details

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_talent_details_header)
abstract class TalentDetailsHeaderModel: EpoxyModelWithHolder<TalentDetailsHeaderModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    @JvmField
    var currentProgrammesString: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The image view's context is used only for the string lookup below.
        val context = holder.imageView.context

        holder.imageView.load(imageUrl, ImagePresentationStrategy.Banner)

        holder.nameTextView.text = name

        // The programmes line is hidden, not just emptied, when there is no string, so the
        // message's fixed wording never shows alone.
        holder.currentProgrammeTextView.isVisible = currentProgrammesString != null
        // The text is set even while hidden. A null value falls back to an empty string, so the
        // format argument is never null.
        holder.currentProgrammeTextView.text = context.getString(R.string.msg_currently_hosted_programme, currentProgrammesString ?: "")
    }

    inner class Holder : KotlinHolder() {
        val imageView by bind<ImageView>(R.id.imageView)
        val nameTextView by bind<TextView>(R.id.djNameTextView)
        val currentProgrammeTextView by bind<TextView>(R.id.currentProgrammeTextView)
    }
}
