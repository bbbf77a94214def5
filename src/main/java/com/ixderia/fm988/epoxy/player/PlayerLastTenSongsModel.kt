/*
 * Shows one recently played track as a row with title, artist and square cover image, all read
 * from the TrackInfo set as its only attribute.
 */
package com.ixderia.fm988.epoxy.player

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.player.TrackInfo
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.player_last_10_songs)
abstract class PlayerLastTenSongsModel : EpoxyModelWithHolder<PlayerLastTenSongsModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var playoutHistorySong: TrackInfo? = null

    override fun bind(holder: Holder) {
        holder.songTextView.text = playoutHistorySong?.title
        holder.artistTextView.text = playoutHistorySong?.artistName
        // A null track leaves both texts empty and passes a null URL to load.
        holder.songImageView.load(playoutHistorySong?.coverURL, ImagePresentationStrategy.Square, false)
        // Marking the title selected lets it scroll when its layout uses marquee ellipsizing,
        // which only runs on selected views.
        holder.songTextView.isSelected = true
    }

    class Holder : KotlinHolder() {
        val songTextView by bind<TextView>(R.id.songTextView)
        val artistTextView by bind<TextView>(R.id.artistTextView)
        val songImageView by bind<ImageView>(R.id.songImageView)
    }
}
