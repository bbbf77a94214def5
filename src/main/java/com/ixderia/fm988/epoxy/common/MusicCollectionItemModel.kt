/*
 * Renders one music collection row. bind copies name and subtitle into text views, loads the image
 * as a banner, picks a pause or play icon from isPlaying, removes that icon when isPlayable is
 * false, and puts the click listener on the whole row. The holder finds its four views by id
 * through KotlinHolder delegates.
 */
package com.ixderia.fm988.epoxy.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_music_collection)
abstract class MusicCollectionItemModel : EpoxyModelWithHolder<MusicCollectionItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isPlayable: Boolean = true

    /**
     * Excluded from the model's hash, so a new listener instance alone does not make Epoxy treat
     * the row as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        holder.collectionTextView.text = name
        holder.descriptionTextView.text = subtitle

        holder.collectionImageView.load(imageUrl, ImagePresentationStrategy.Banner, false)

        // isPlayable and isPlaying are independent: with isPlayable false an icon is still chosen
        // but stays gone.
        holder.playImageView.visibility = if (isPlayable) View.VISIBLE else View.GONE
        holder.playImageView.setImageDrawable(
            if (isPlaying) {
                ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
            }
        )
        // A null listener clears any handler left on a recycled row.
        holder.view.setOnClickListener(listener)

    }

    class Holder : KotlinHolder() {
        val collectionImageView: ImageView by bind(R.id.collectionImageView)
        val collectionTextView: TextView by bind(R.id.collectionTextView)
        val descriptionTextView: TextView by bind(R.id.descriptionTextView)
        val playImageView: ImageView by bind(R.id.playImageView)
    }
}
