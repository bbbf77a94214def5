/*
 * Epoxy model for the program details header, showing an image, a name and an optional schedule
 * line. Epoxy sets the attributes and then calls bind with a holder for the inflated layout, and
 * bind copies each value into its view.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.epoxy_model_program_details_header)
abstract class ProgramDetailsHeaderModel : EpoxyModelWithHolder<ProgramDetailsHeaderModel.Holder>() {
  inner class Holder : KotlinHolder() {
    val imageView by bind<ImageView>(R.id.imageView)
    val nameTextView by bind<TextView>(R.id.nameTextView)
    val scheduleTextView by bind<TextView>(R.id.scheduleTextView)
  }

  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var schedule: String? = null

  override fun bind(holder: Holder) {
    super.bind(holder)

    // The image goes through the shared load extension with the Banner strategy, and a null
    // imageUrl is passed on unchanged.
    holder.imageView.load(url = imageUrl, presentationStrategy = ImagePresentationStrategy.Banner, false)

    holder.nameTextView.text = name

    // The local copy lets the null check smart-cast. Visibility is set in both branches because
    // holders are reused. Null or empty text sets GONE, so the row takes no space, while "Mon
    // 9:00" sets VISIBLE.
    val schedule = schedule
    if ((schedule != null) && schedule.isNotEmpty()) {
      holder.scheduleTextView.visibility = View.VISIBLE
      holder.scheduleTextView.text = this.schedule
    } else {
      holder.scheduleTextView.visibility = View.GONE
    }
  }
}
