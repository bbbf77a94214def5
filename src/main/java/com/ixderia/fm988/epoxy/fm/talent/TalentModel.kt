/*
 * An Epoxy model for one talent tile that shows a name and a square image and makes the whole
 * layout clickable. The generated TalentModel_ holds the attributes, and bind copies them into the
 * Holder's views.
 */
package com.ixderia.fm988.epoxy.fm.talent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass
abstract class TalentModel : EpoxyModelWithHolder<TalentModel.Holder>() {

    @EpoxyAttribute @JvmField var id: Long = 0L
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var name: String? = null
    @EpoxyAttribute var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.nameTextView.text = name
        holder.imageView.load(
            imageUrl,
            ImagePresentationStrategy.Square,
            false
        )
        // Passing null removes a listener left on the recycled view by an earlier bind.
        holder.rootLayout.setOnClickListener(clickListener)
    }

    inner class Holder : KotlinHolder() {
        val rootLayout by bind<ConstraintLayout>(R.id.rootLayout)
        val nameTextView by bind<TextView>(R.id.nameTextView)
        val imageView by bind<ImageView>(R.id.imageView)
    }
}
