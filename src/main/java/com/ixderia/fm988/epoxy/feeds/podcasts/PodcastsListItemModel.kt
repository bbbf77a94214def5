/*
 * Declares the Epoxy card for one podcast, from which Epoxy generates the PodcastsListItemModel_
 * builder that the controller uses. bind copies the title, date, episode count and thumbnail into
 * views that the Holder looks up, sets the favourite and play icons, and wires the row and
 * favourite clicks. It also decides for each row whether the ad slot shows: ads must be enabled
 * and the position must be a multiple of five. A failed ad load hides the slot again.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.item_podcast_card)
abstract class PodcastsListItemModel : EpoxyModelWithHolder<PodcastsListItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var datePublished: String? = null

    @EpoxyAttribute
    @JvmField
    var episodeCount: Int? = null

    @EpoxyAttribute
    @JvmField
    var thumbnailUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var isFavourite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    /**
     * 1-based row position from the controller, used only to choose which rows load an ad.
     */
    @EpoxyAttribute
    @JvmField
    var position: Int = 0

    @EpoxyAttribute
    @JvmField
    var shouldShowAds: Boolean = false

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var favoriteClickListener: View.OnClickListener? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        // Listeners are set on every bind, even when null, so a recycled view never keeps a click
        // handler from an earlier podcast.
        holder.view.setOnClickListener(listener)
        holder.favouriteImageView.setOnClickListener(favoriteClickListener)
        
        with(holder) {
            titleTextView.text = title
            publishedDateTextView.text = datePublished
            thumbnailImageView.load(thumbnailUrl, ImagePresentationStrategy.Banner, false)
        }

        // A null count leaves the text empty; otherwise the count both picks the plural form and
        // fills the format, so 3 yields the plural text for 3.
        holder.episodeTextView.text = episodeCount?.let {
            context.resources.getQuantityString(R.plurals.episode_count, it, it)
        }

        val favouriteIcon = if (isFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite
        val playIcon = if (isPlaying)
            ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
        else
            ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
        holder.playImageView.setImageDrawable(playIcon)
        holder.favouriteImageView.setImageResource(favouriteIcon)


        // Every branch sets the ad container's visibility, because the holder may be recycled from
        // a row that showed an ad.
        if(!shouldShowAds){
            holder.llAds.visibility = View.GONE
        } else {
            // With the controller's 1-based positions, rows 5, 10, 15 and so on request an ad, and
            // each bind of such a row sends a new request.
            if (position % 5 == 0) {
                val adRequest = AdManagerAdRequest.Builder().build()
                holder.adView.loadAd(adRequest)

                // A failed request hides the whole container, so no empty slot stays on screen;
                // the container is shown right away, before the result is known.
                holder.adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        holder.llAds.visibility = View.GONE
                    }
                }
                holder.llAds.visibility = View.VISIBLE

            } else {
                holder.llAds.visibility = View.GONE
            }
        }

    }


    /**
     * Views are looked up by id in the item_podcast_card layout through KotlinHolder's bind
     * delegate.
     */
    inner class Holder : KotlinHolder() {
        val thumbnailImageView: ImageView by bind(R.id.thumbnailImageView)
        val titleTextView: TextView by bind(R.id.titleTextView)
        val publishedDateTextView: TextView by bind(R.id.publishedDateTextView)
        val episodeTextView: TextView by bind(R.id.episodeTextView)
        val favouriteImageView: ImageView by bind(R.id.favouriteImageView)
        val playImageView: ImageView by bind(R.id.playImageView)
        //ads
        val llAds: LinearLayout by bind(R.id.llAds)
        val adView: AdManagerAdView by bind(R.id.adView)
    }
}
