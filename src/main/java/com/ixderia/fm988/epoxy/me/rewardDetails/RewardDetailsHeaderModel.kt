/*
 * Binds a reward's banner image and optional title into the detail header layout on every bind.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails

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

@EpoxyModelClass(layout = R.layout.item_reward_detail_header)
abstract class RewardDetailsHeaderModel : EpoxyModelWithHolder<RewardDetailsHeaderModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The banner is loaded with the Banner presentation; imageUrl is passed to load as is,
        // even when null.
        holder.bannerImageView.load(
            imageUrl,
            ImagePresentationStrategy.Banner,
            false
        )

        // A null title hides the view with GONE so it takes no space, but an empty string still
        // leaves it visible.
        holder.titleTextView.visibility = if (title != null) View.VISIBLE else View.GONE
        holder.titleTextView.text = title
    }

    inner class Holder : KotlinHolder() {
        val bannerImageView by bind<ImageView>(R.id.bannerImageView)
        val titleTextView by bind<TextView>(R.id.titleTextView)
    }

}
