/*
 * Epoxy model for one ranked song row. bind colors the ranking, loads the video image with Glide
 * using placeholders for loading, null and error, shows either the vote button or the voted icon,
 * and wires the click listeners. Each view it touches is set on every bind, so a recycled holder
 * keeps nothing from the previous row.
 */
package com.ixderia.fm988.epoxy.music_chart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_music_chart_list)
abstract class MusicChartListItemModel : EpoxyModelWithHolder<MusicChartListItemModel.Holder>() {

    /**
     * Zero hides the ranking text in bind, and ranks 1 to 3 get the accent color.
     */
    @JvmField
    @EpoxyAttribute
    var ranking: Int = 0

    @JvmField
    @EpoxyAttribute
    var title: String? = null

    @JvmField
    @EpoxyAttribute
    var subtitle: String? = null

    @JvmField
    @EpoxyAttribute
    var musicVideoImageUrl: String? = null

    @JvmField
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute
    var voteListener: View.OnClickListener? = null

    @JvmField
    @EpoxyAttribute
    var isAvailableForVoting: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        // The top three stand out: ranking 2 uses colorAccent, while 4 or 0 use the hint color.
        val rankingColor = when (ranking) {
            in 1..3 -> ContextCompat.getColor(context, R.color.colorAccent)
            else -> ContextCompat.getColor(context, R.color.colorMessageBoxHintColor)
        }

        // Load Artwork
        Glide.with(context)
            .load(musicVideoImageUrl)
            .dontTransform()
            .placeholder(R.drawable.img_placeholder_loading_square)
            .fallback(R.drawable.img_placeholder_square)
            .error(R.drawable.img_placeholder_square)
            .into(holder.songImageView)

        // Set visibilities
        holder.voteTextView.isInvisible = !isAvailableForVoting
        // The two vote views are exclusive: true shows the vote text and hides the voted icon, and
        // false does the reverse. isInvisible keeps their layout space.
        holder.votedImageView.isInvisible = isAvailableForVoting
        // isVisible uses GONE when false, so ranking 0 takes the text out of the layout.
        holder.rankingTextView.isVisible = ranking != 0

        // Bind values to views
        holder.rankingTextView.setTextColor(rankingColor)
        holder.rankingTextView.text = ranking.toString()
        holder.titleTextView.text = title
        holder.subtitleTextView.text = subtitle
        // Null listeners are set too, which clears any listener left from a recycled row. Both
        // vote views share voteListener.
        holder.itemLayout.setOnClickListener(clickListener)
        holder.voteTextView.setOnClickListener(voteListener)
        holder.votedImageView.setOnClickListener(voteListener)
    }

    inner class Holder : KotlinHolder() {

        val rankingTextView: TextView by bind(R.id.rankingTextView)
        val titleTextView: TextView by bind(R.id.titleTextView)
        val subtitleTextView: TextView by bind(R.id.subtitleTextView)
        val songImageView: ImageView by bind(R.id.songImageView)
        val voteTextView: TextView by bind(R.id.voteTextView)
        val votedImageView: ImageView by bind(R.id.votedImageView)
        val itemLayout: ConstraintLayout by bind(R.id.itemLayout)
    }
}
