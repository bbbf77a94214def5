/*
 * Defines an Epoxy row that shows a topic's title, subtitle, thumbnail and favourite icon, with an
 * optional ad banner beneath. The generated builder sets the attributes, and bind copies them into
 * views looked up through the holder. Ads are requested only when the row allows them and its
 * position is a multiple of five. The banner is hidden again if loading fails.
 */
package com.ixderia.fm988.epoxy.feeds.topics

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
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

@EpoxyModelClass
abstract class TopicsListItemModel : EpoxyModelWithHolder<TopicsListItemModel.Holder>()
{
    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var subtitle: String? = null
    @EpoxyAttribute @JvmField var thumbnailUrl: String? = null
    /**
     * DoNotHash keeps listeners, position and the ad flag out of Epoxy's change comparison, so new
     * listener instances alone do not count as a changed row.
     */
    @EpoxyAttribute(DoNotHash) @JvmField var listener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var isFavourite: Boolean = false
    @EpoxyAttribute(DoNotHash) @JvmField var favoriteClickListener: View.OnClickListener? = null
    @EpoxyAttribute(DoNotHash) @JvmField var position: Int = 0
    @EpoxyAttribute(DoNotHash) @JvmField var shouldShowAds: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener(listener)
        holder.favouriteImageView.setOnClickListener(favoriteClickListener)

        holder.titleTextView.text = title
        holder.subtitle.text = subtitle
        holder.thumbnailImageView
            .load(
                thumbnailUrl,
                ImagePresentationStrategy.Banner,
                isCentreCrop = false
            )

        // The favourited drawable marks a bookmarked topic. The controller's click handler swaps
        // to the opposite drawable before the list rebuilds.
        val bookmarkResId: Int =
            if (isFavourite) R.drawable.ic_favourited
            else R.drawable.ic_favourite
        holder.favouriteImageView.setImageResource(bookmarkResId)
        // Every branch sets the banner's visibility, because recycled holders could otherwise keep
        // a banner shown for an earlier row.
        if (!shouldShowAds) {
            holder.llAds.visibility = View.GONE
        }
        else {
            // Only every fifth item carries an ad slot
            if (position % 5 == 0) {
                // For example, position 10 requests an ad, while position 11 hides the container.
                val adRequest = AdManagerAdRequest.Builder().build()
                holder.adView.loadAd(adRequest)
                // A failed load collapses the banner container so the row shows no empty ad gap.
                holder.adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        holder.llAds.visibility = View.GONE
                    }
                }
                holder.llAds.visibility = View.VISIBLE
            }
            else {
                holder.llAds.visibility = View.GONE
            }
        }
    }

    /**
     * Each view is looked up by its layout id through KotlinHolder's bind delegate.
     */
    inner class Holder :
        KotlinHolder() {
        val thumbnailImageView: ImageView by bind(R.id.thumbnailImageView)
        val titleTextView: TextView by bind(R.id.titleTextView)
        val subtitle: TextView by bind(R.id.subtitleTextView)
        val favouriteImageView: ImageView by bind(R.id.favouriteImageView)
        val llAds: LinearLayout by bind(R.id.llAds)
        val adView: AdManagerAdView by bind(R.id.adView)

    }
}
