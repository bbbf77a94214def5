/*
 * Binds a banner row: it loads the banner image, shows a stop or play button and shows or hides a
 * talent line. Epoxy compares the annotated attributes to decide when bind runs again. bind reads
 * every one of them each time, so each call fully resets the row's views.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_radio_banner)
abstract class RadioBannerModel : EpoxyModelWithHolder<RadioBannerModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var talentsString: String? = null

    @EpoxyAttribute @JvmField var isPlaying = false
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        // The icon is picked again on every bind (stop when isPlaying, play otherwise), so a
        // recycled view never keeps the old icon.
        val playImage =
            if (isPlaying) ContextCompat.getDrawable(context, R.drawable.ic_player_stop_btn)
            else ContextCompat.getDrawable(context, R.drawable.ic_player_play_btn)

        holder.bannerPlayImageView.setImageDrawable(playImage)
        holder.bannerImageView.load(imageUrl, ImagePresentationStrategy.Banner)

        // A null talentsString collapses the line with GONE. Any non-null value is formatted into
        // talent_names and shown.
        if (talentsString != null) {
            holder.talentsTextView.visibility = View.VISIBLE
            holder.talentsTextView.text =
                context.getString(R.string.talent_names, talentsString)
        } else holder.talentsTextView.visibility = View.GONE

        // Only the play button gets the listener, not the whole banner. A null listener clears any
        // earlier one.
        holder.bannerPlayImageView.setOnClickListener(listener)
    }

    class Holder : KotlinHolder() {
        val bannerImageView by bind<ImageView>(R.id.bannerImageView)
        val bannerPlayImageView by bind<ImageView>(R.id.bannerPlayImageView)
        val talentsTextView by bind<TextView>(R.id.talentsTextView)
    }
}
