/*
 * Binds one Epoxy row whose holder holds a horizontal RecyclerView, and fills it with a fresh
 * TopicBannerAdapter of the non-null topics on each bind. bind and unbind share
 * RadioController.scrolledTopicPosition. unbind stores the index of the first visible banner, and
 * the next bind scrolls back to it when the index still fits the list. Each banner reads this
 * model's current attributes for its width, title, image and click through the inner adapter and
 * view holder. Clicks go out through Listener.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.ItemRadioTopicBannerBinding
import com.ixderia.fm988.model.topic.Topic
import com.ixderia.fm988.util.AutoScrollableRecyclerView
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.getHeightByRatio
import com.ixderia.fm988.util.getScreenWidth
import com.ixderia.fm988.util.imageUrlForTargetSize
import com.ixderia.fm988.util.load

/**
 * The featured topics as a horizontal row of banners inside a single Epoxy row. The banner on
 * screen is kept in RadioController.scrolledTopicPosition, so a rebuild returns to it; a new set of
 * topics starts again from the first.
 */
@EpoxyModelClass(layout = R.layout.item_radio_topic_banner_list)
abstract class RadioTopicBannerModel : EpoxyModelWithHolder<RadioTopicBannerModel.Holder>() {

    @EpoxyAttribute @JvmField var topics: List<Topic?>? = null
    @EpoxyAttribute @JvmField var shouldResize: Boolean = false
    /**
     * When true, every bind of this model, not just the first, resets the saved position to 0 and
     * calls onNewDataSet.
     */
    @EpoxyAttribute @JvmField var areTopicsNew: Boolean = false
    @EpoxyAttribute @JvmField var parentContext: Context? = null
    /**
     * DoNotHash keeps the listener instance out of the model's hash, so a new listener object
     * alone does not count as a change; only whether one is set matters.
     */
    @EpoxyAttribute(DoNotHash) @JvmField var listener: Listener? = null

    interface Listener {
        fun onNewDataSet()
        fun onClickTopicItem(topicId: Int, ageVerification: Boolean?)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null list and null entries both drop out: topics of [null, A, B] become [A, B], and a
        // null list becomes empty.
        val items = topics.orEmpty().filterNotNull()
        holder.bannerRecyclerView.layoutManager =
            LinearLayoutManager(parentContext ?: holder.view.context, LinearLayoutManager.HORIZONTAL, false)
        holder.bannerRecyclerView.adapter = TopicBannerAdapter(items)
        if (areTopicsNew) {
            RadioController.scrolledTopicPosition = 0
            listener?.onNewDataSet()
        }
        // The reset above runs first, so new topics scroll to 0. A stale index is ignored: 3 after
        // the set shrank to two banners falls outside 0..1, and the list stays at its start. An
        // empty list scrolls nowhere.
        if (RadioController.scrolledTopicPosition in items.indices) {
            holder.bannerRecyclerView.scrollToPosition(RadioController.scrolledTopicPosition)
        }
    }

    /**
     * Stores the index before super.unbind. NO_POSITION (-1), which comes back when nothing is
     * laid out, is skipped so it cannot overwrite a good saved index.
     */
    override fun unbind(holder: Holder) {
        (holder.bannerRecyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?.let { RadioController.scrolledTopicPosition = it }
        super.unbind(holder)
    }

    class Holder : KotlinHolder() {
        val bannerRecyclerView by bind<AutoScrollableRecyclerView>(R.id.bannerRecyclerView)
    }

    /**
     * Inner class, so each banner reads shouldResize and listener from this model at the moment it
     * is bound or clicked.
     */
    inner class TopicBannerAdapter(private val items: List<Topic>) :
        RecyclerView.Adapter<TopicBannerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemRadioTopicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(private val binding: ItemRadioTopicBannerBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(topic: Topic) {
                // With more than one topic each banner is narrower than the screen, so the next
                // one shows at the edge.
                binding.root.layoutParams.width =
                    if (shouldResize) getScreenWidth() - 36.dipToPixels()
                    else ViewGroup.LayoutParams.MATCH_PARENT
                binding.bannerTitleTextView.text = topic.title
                // The safe-call chain passes null to load when the topic has no images, thumbnail
                // or image set.
                binding.bannerImageView.load(
                    topic.images?.thumbnail?.imageSet?.imageUrlForTargetSize(getHeightByRatio(), getScreenWidth()),
                    ImagePresentationStrategy.Banner
                )
                binding.root.setOnClickListener {
                    listener?.onClickTopicItem(topic.id, topic.ageVerification)
                }
            }
        }
    }
}
