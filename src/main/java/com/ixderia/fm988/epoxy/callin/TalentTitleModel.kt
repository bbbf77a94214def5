/*
 * Epoxy model for the talent-names line: bind shows djsTextView only when title is set and fills
 * it from the talent_names string resource with the title as argument.
 */
package com.ixderia.fm988.epoxy.callin

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass
abstract class TalentTitleModel : EpoxyModelWithHolder<TalentTitleModel.Holder>() {
  @EpoxyAttribute
  @JvmField
  var title: String? = null

  override fun bind(holder: Holder) {
    val context = holder.view.context
    // Visibility follows nullness only, so an empty title still shows the view with the formatted
    // string; a null title hides it and leaves its old text.
    holder.titleTextView.isVisible = title != null
    title?.let {
      holder.titleTextView.text =
        context.getString(
          R.string.talent_names,
          it
        )
    }
  }

  class Holder : KotlinHolder() {
    val titleTextView by bind<TextView>(R.id.djsTextView)
  }
}
