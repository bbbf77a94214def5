/*
 * Epoxy row for one reward. bind loads the image with Glide into the thumbnail and sets the title
 * and due-date text. It also wires the row tap and the delete button to the listeners the caller
 * supplied.
 */
package com.ixderia.fm988.epoxy.me

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.list_item_reward) abstract class RewardListItemModel : EpoxyModelWithHolder<RewardListItemModel.Holder>() {
  @EpoxyAttribute @JvmField var title: String? = null
  @EpoxyAttribute @JvmField var dueDate: String? = null
  @EpoxyAttribute @JvmField var imageUrl: String? = null
  @EpoxyAttribute var deleteClickListener: View.OnClickListener? = null
  @EpoxyAttribute var itemClickListener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    // Glide shows the loading placeholder while the request runs. It shows the list placeholder
    // when imageUrl is null (fallback) or the load fails (error). dontTransform keeps the image
    // free of Glide's transformations.
    Glide.with(holder.view.context)
      .load(imageUrl)
      .dontTransform()
      .placeholder(R.drawable.img_placeholder_loading_list)
      .fallback(R.drawable.img_placeholder_list)
      .error(R.drawable.img_placeholder_list)
      .into(holder.thumbnailImageView)

    holder.titleTextView.text = title
    holder.dueDateTextView.text = dueDate

    // Set on every bind because views are recycled; a null listener removes the handler a previous
    // row left behind.
    holder.view.setOnClickListener(itemClickListener)
    holder.deleteRewardImageButton.setOnClickListener(deleteClickListener)
  }

  /**
   * Views from list_item_reward, found by id through the KotlinHolder bind delegate.
   */
  inner class Holder : KotlinHolder() {
    val titleTextView: TextView by bind(R.id.titleTextView)
    val dueDateTextView: TextView by bind(R.id.dueDateTextView)
    val thumbnailImageView: ImageView by bind(R.id.thumbnailImageView)
    val deleteRewardImageButton: ImageButton by bind(R.id.deleteRewardImageButton)
  }
}
