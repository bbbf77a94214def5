package com.ixderia.fm988.epoxy.fm.radio

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.model.radio_active.PlayoutHistorySong
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass
abstract class RadioSongModel : EpoxyModelWithHolder<RadioSongModel.Holder>() {

    @EpoxyAttribute @JvmField var song: PlayoutHistorySong? = null

    override fun bind(holder: Holder) {
        // The text is cleared when song is null. A null inner song, track or artist prints as the
        // text "null" in this template.
        holder.songTextView.text = song?.let { song->
            "${song.song?.track} - ${song.song?.artist}"
        }
    }

    class Holder : KotlinHolder() {
        val songTextView by bind<TextView>(R.id.songTextView)
    }
}
