/*
 * Epoxy model for one talent entry on the program details screen, showing a name, an image drawn
 * with the Circle strategy and a click listener. Bind copies each attribute to its view. The
 * listener goes on the root layout, so a tap anywhere on the row triggers it.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.annotation.SuppressLint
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

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.epoxy_model_program_details_talent)
abstract class ProgramDetailsTalentModel : EpoxyModelWithHolder<ProgramDetailsTalentModel.Holder>() {
  inner class Holder : KotlinHolder() {
    val rootLayout by bind<ConstraintLayout>(R.id.rootLayout)
    val talentImageView by bind<ImageView>(R.id.talentImageView)
    val nameTextView by bind<TextView>(R.id.nameTextView)
  }

  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var listener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.nameTextView.text = name
    // Setting the listener on every bind, even when it is null, replaces any listener left on this
    // reused holder by an earlier model.
    holder.rootLayout.setOnClickListener(listener)
    // This uses the Circle strategy rather than the header's Banner, with the same positional
    // false argument.
    holder.talentImageView.load(url = imageUrl, presentationStrategy = ImagePresentationStrategy.Circle, false)
  }
}
