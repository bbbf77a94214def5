/*
 * RecyclerView adapter for a podcast list in which null entries in the data list mark ad slots.
 * getItemViewType picks the row type from that null check, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder either fills a podcast row or starts an ad load once per ad
 * holder. A podcast row gets its title, banner and a play or pause icon chosen by comparing its id
 * with playlistId. updateData replaces the list and redraws it, while setPlayingPlaylistId only
 * stores the id.
 */
package com.ixderia.fm988.epoxy.feeds.podcastV2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.model.podcast.Podcast
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.load

import java.util.ArrayList

class PodcastListAdapter(
    private var context: Context?,
    private var podcastData: ArrayList<Podcast?>?,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared with each podcast's id during bind to decide which row shows the pause icon.
     */
    var playlistId: Int? = -1

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_ADS = 1
    }

    /**
     * Any view type other than VIEW_TYPE_DEFAULT gets the ad layout; podcast rows inflate with the
     * adapter's context, ad rows with the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        if (viewType == VIEW_TYPE_DEFAULT) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_new_podcast, parent, false)
            viewHolder = PodcastListViewHolder(itemView)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            viewHolder = PodcastAdsViewHolder(inflater.inflate(R.layout.item_ads_podcast, parent, false))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_DEFAULT -> {
                val viewHolder = holder as PodcastListViewHolder
                // Null positions are routed to VIEW_TYPE_ADS by getItemViewType, so this check
                // mainly gives a smart-cast non-null Podcast.
                val podcast = podcastData?.get(position)
                if (podcast != null) {
                    // The podcast row's own ad container is kept hidden.
                    viewHolder.llAds.visibility = View.GONE
                    viewHolder.newPodcastCard.visibility = View.VISIBLE
                    // Reassigned on each bind so the lambda captures this position's podcast, not
                    // one from an earlier use of the holder.
                    viewHolder.newPodcastCard.setOnClickListener {
                        listener.onViewFeedsItem(podcast, podcast.title)
                    }
                    viewHolder.newPodcastTextView.visibility = View.VISIBLE
                    viewHolder.newPodcastTextView.text = podcast.title
                    // If any link in the image chain is null, null is passed to load.
                    viewHolder.newPodcastImageView.load(
                        podcast.images?.banner?.imageSet?.large?.url,
                        ImagePresentationStrategy.Banner
                    )
                    viewHolder.newPodcastPlayImageView.visibility = View.VISIBLE
                    // Example: with playlistId 42, the row whose podcast.id is 42 gets the pause
                    // icon and every other row gets the play icon.
                    val imagePlay =
                        if (playlistId != null && playlistId == podcast.id) {
                            ContextCompat.getDrawable(context!!, R.drawable.ic_list_pause_btn)
                        } else {
                            ContextCompat.getDrawable(context!!, R.drawable.ic_list_play_btn)
                        }
                    viewHolder.newPodcastPlayImageView.setImageDrawable(imagePlay)
                }
            }

            VIEW_TYPE_ADS -> {
                val viewHolder = holder as PodcastAdsViewHolder
                // The flag lives on the holder, so binding the same holder again does not send a
                // second request while one has started or succeeded.
                if (!(holder.isAdLoaded)) {
                    holder.isAdLoaded = true
                    val adRequest = AdManagerAdRequest.Builder().build()
                    viewHolder.podcastAdView.loadAd(adRequest)
                    viewHolder.podcastAdView.setAdListener(object : AdListener() {
                        // Clearing the flag lets the next bind of this holder retry, and hiding
                        // the container avoids an empty ad gap.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            viewHolder.isAdLoaded = false
                            viewHolder.podcastllAds.visibility = View.GONE
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // The container is shown only once an ad has actually loaded.
                            viewHolder.podcastllAds.visibility = View.VISIBLE
                        }
                    })
                }
            }

        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return podcastData?.size ?: 0
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun updateData(podcasts: ArrayList<Podcast?>) {
        podcastData = podcasts
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: [podcastA, null, podcastB] gives types 0, 1, 0, so the middle row is an ad.
        return if (podcastData?.get(position) == null) {
            VIEW_TYPE_ADS
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    /**
     * No notify call is made here, so the icons change only on the next bind, such as after
     * updateData.
     */
    fun setPlayingPlaylistId(playlistId: Int?) {
        this.playlistId = playlistId
    }

    class PodcastListViewHolder(view: View) :RecyclerView.ViewHolder(view) {
        val llAds: LinearLayout = view.findViewById(R.id.llAds)
        val adView: AdManagerAdView = view.findViewById(R.id.adView)
        val newPodcastCard: CardView = view.findViewById(R.id.newPodcastCard)
        val newPodcastPlayImageView: ImageView = view.findViewById(R.id.newPodcastPlayImageView)
        val newPodcastTextView: TextView = view.findViewById(R.id.newPodcastTextView)
        val newPodcastImageView: ImageView = view.findViewById(R.id.newPodcastImageView)
    }

    class PodcastAdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val podcastllAds: LinearLayout = view.findViewById(R.id.podcastllAds)
        val podcastAdView: AdManagerAdView = view.findViewById(R.id.podcastAdView)
        /**
         * Per-holder guard checked and set in onBindViewHolder's ad branch.
         */
        var isAdLoaded = false
    }

    /**
     * This adapter only calls the (Podcast, String?) overload.
     */
    interface Listener {
        fun onViewFeedsItem(
            feedsItemId: Int,
            feedsItemTitle: String?
        )
        fun onViewFeedsItem(podcast: Podcast, title: String?)
    }

}
