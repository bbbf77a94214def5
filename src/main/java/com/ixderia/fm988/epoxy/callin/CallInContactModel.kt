/*
 * Epoxy model for one contact row showing a platform icon, platform name and contact text. The
 * Holder creates a view binding once per view in bindView, and bind copies the attributes into it
 * on every bind, so the row's click listener always follows the current model.
 */
package com.ixderia.fm988.epoxy.callin

import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.databinding.ItemCallInContactBinding

@EpoxyModelClass
abstract class CallInContactModel :
  EpoxyModelWithHolder<CallInContactModel.Holder>() {
  @EpoxyAttribute
  @JvmField
  var platformImage: Drawable? = null

  @EpoxyAttribute
  @JvmField
  var platform: String? = null

  @EpoxyAttribute
  @JvmField
  var contact: String? = null

  @EpoxyAttribute
  var clickListener: View.OnClickListener? = null

  inner class Holder : EpoxyHolder() {
    /**
     * Assigned in bindView, which Epoxy runs before bind, so bind can read it without an
     * initialization check.
     */
    lateinit var binding: ItemCallInContactBinding
      private set
    override fun bindView(itemView: View) {
      binding = ItemCallInContactBinding.bind(itemView)
    }
  }

  override fun bind(holder: Holder) {
    platformImage?.let {
      holder.binding.platformImageView.setImageDrawable(it)
    }
    holder.binding.platformTextView.setText(platform)
    holder.binding.contactTextView.setText(contact)
    // A null clickListener clears any listener left on a recycled row.
    holder.binding.root.setOnClickListener(clickListener)
  }
}
