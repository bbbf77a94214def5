/*
 * Shows one music chart as a nested vertical list of ranked songs inside an Epoxy row. Each bind
 * builds a fresh LinearLayoutManager and MusicChartAdapter over musicChart. The adapter and its
 * ViewHolder are inner classes, so each song row reads the model's current initialRankingNumber,
 * votedMusicCharItemIds, shouldResize, musicChartId and listener when it binds. Row taps and vote
 * taps go back through Listener.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemMusicChartBinding
import com.ixderia.fm988.model.music_chart.MusicChartItem
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize

@EpoxyModelClass(layout = R.layout.item_radio_music_chart)
abstract class RadioMusicChartModel : EpoxyModelWithHolder<RadioMusicChartModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var musicChart: List<MusicChartItem>? = null

    @EpoxyAttribute
    @JvmField
    var musicChartId: Int? = null

    @EpoxyAttribute
    @JvmField
    var shouldResize: Boolean = false

    /**
     * A row whose item id is in this list shows votedImageView instead of voteTextView.
     */
    @EpoxyAttribute
    @JvmField
    var votedMusicCharItemIds: MutableList<Int> = mutableListOf()

    /**
     * Each row shows its position plus this value: 1 gives 1, 2, 3 and 6 gives 6, 7, 8.
     */
    @EpoxyAttribute
    @JvmField
    var  initialRankingNumber : Int  = 1

    @EpoxyAttribute
    @JvmField
    var listener: Listener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.musicChartRecyclerView.layoutManager = LinearLayoutManager(holder.view.context)
        holder.musicChartRecyclerView.adapter = MusicChartAdapter(musicChart)
        // With shouldResize the chart is screen width minus dipToPixels(18) wide. Otherwise it
        // fills its parent.
        holder.rootLayout.layoutParams.width =
            if (shouldResize) getScreenWidth() - dipToPixels(18)
            else ViewGroup.LayoutParams.MATCH_PARENT
    }

    inner class Holder : KotlinHolder() {
        val musicChartRecyclerView by bind<RecyclerView>(R.id.musicChartRecyclerView)
        val rootLayout by bind<LinearLayout>(R.id.rootLayout)
    }

    interface Listener {
        fun onViewMusicChart(musicChartItem: MusicChartItem)
        /**
         * Receives -1 for a missing item id or musicChartId. voteTextView and votedImageView both
         * call it, so it fires whether or not the item was already voted.
         */
        fun onMusicChartItemVote(musicChartItemId: Int, musicChartId: Int)
    }

    inner class MusicChartAdapter(private val items: List<MusicChartItem>?) :
        RecyclerView.Adapter<MusicChartAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMusicChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * items is non-null whenever a position exists, since getItemCount is 0 otherwise. Voting
         * is available when the item's id is not in votedMusicCharItemIds, so a null id is never
         * found and keeps the vote button.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items?.get(position), position + initialRankingNumber,!votedMusicCharItemIds.contains(items?.get(position)?.id) )

        override fun getItemCount(): Int = items?.size ?: 0

        inner class ViewHolder(private val binding: ItemMusicChartBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: MusicChartItem?, ranking: Int, isAvailableForVoting: Boolean = true) {
                // Returns before touching any view.
                if (item == null) return

                val context = itemView.context
                // Ranks 1 to 3 use colorAccent and the rest use colorMessageBoxHintColor. With
                // initialRankingNumber 6, no row gets the accent.
                val rankingColor =
                    if (ranking in 1..3) ContextCompat.getColor(context, R.color.colorAccent)
                    else ContextCompat.getColor(
                        context,
                        R.color.colorMessageBoxHintColor
                    )
                // The URL is chosen for a 50dp square target. Any null step in the chain gives a
                // null URL, which Glide shows as the fallback drawable.
                val imageUrl = item.images?.squareThumb?.imageSet?.run {
                    imageUrlForTargetSize(
                        dipToPixels(50),
                        dipToPixels(50)
                    )
                }

                // Ranks 1 to 5 set end margins on the separator and vote button, tighter when
                // shouldResize. Other ranks only set a start margin on the song image.
                if (ranking in 1..5) {
                    (binding.separator.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = if (shouldResize) dipToPixels(
                            2
                        ) else dipToPixels(10)
                    }
                    (binding.voteTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = if (shouldResize) dipToPixels(
                            10
                        ) else dipToPixels(18)
                    }
                } else {
                    (binding.songImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = dipToPixels(10)
                    }
                }

                // Glide adds no transformation of its own. Load errors and null URLs both end on
                // img_placeholder_square.
                Glide.with(context)
                    .load(imageUrl)
                    .dontTransform()
                    .placeholder(R.drawable.img_placeholder_loading_square)
                    .fallback(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square)
                    .into(binding.songImageView)
                // The two views swap using INVISIBLE rather than GONE, so the hidden one keeps its
                // space and the row does not shift.
                binding.voteTextView.visibility =
                    if (isAvailableForVoting) View.VISIBLE else View.INVISIBLE
                binding.votedImageView.visibility =
                    if (isAvailableForVoting) View.INVISIBLE else View.VISIBLE
                binding.rankingTextView.setTextColor(rankingColor)
                binding.rankingTextView.text = ranking.toString()
                binding.titleTextView.text = item.title
                binding.subtitleTextView.text = item.artistName

                binding.itemLayout.setOnClickListener {
                    listener?.onViewMusicChart(item)
                }

                binding.voteTextView.setOnClickListener {
                    listener?.onMusicChartItemVote(item.id ?: -1, musicChartId ?: -1)
                }

                binding.votedImageView.setOnClickListener {
                    listener?.onMusicChartItemVote(item.id ?: -1, musicChartId ?: -1)
                }
            }
        }
    }
}
