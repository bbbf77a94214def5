/*
 * Epoxy row for one inbox entry. bind copies the title, message and date into the holder's text
 * views. It attaches exactly one of the two click listeners to the whole row, depending on the
 * type.
 */
package com.ixderia.fm988.epoxy.me

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.list_item_inbox) abstract class InboxListItemModel : EpoxyModelWithHolder<InboxListItemModel.Holder>() {
  @EpoxyAttribute @JvmField var title: String? = null
  @EpoxyAttribute @JvmField var message: String? = null
  @EpoxyAttribute @JvmField var dateCreated: String? = null
  @EpoxyAttribute @JvmField var type: String? = null
  @EpoxyAttribute var itemClickListener: View.OnClickListener? = null
  @EpoxyAttribute var rewardClickListener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.titleTextView.text = title
    holder.detailsTextView.text = message
    holder.dateCreated.text = dateCreated
    // The match ignores case, so a type of "NewReward" uses the reward listener; a null type, or
    // any type without that text, uses the item listener.
    if(type != null && type!!.contains("reward", true)){
      holder.view.setOnClickListener(rewardClickListener)
    } else{
      holder.view.setOnClickListener(itemClickListener)
    }

  }

  /**
   * Text views from list_item_inbox, found by id through the KotlinHolder bind delegate.
   */
  inner class Holder : KotlinHolder() {
    val titleTextView: TextView by bind(R.id.titleTextView)
    val detailsTextView: TextView by bind(R.id.detailsTextView)
    val dateCreated: TextView by bind(R.id.dateCreated)
  }
}
