/*
 * Binds one cell of the new-podcasts list, which shows either a podcast card or an ad banner
 * depending on shouldShowAds. The generated NewPodcastsListItemModel_ builder fills the
 * attributes, and bind reads them to set the visibility of the views its Holder exposes. In
 * podcast mode the ad container is hidden, and the card shows the title, a banner image and a play
 * or pause icon. In ad mode the card views are hidden, and an ad request is made only when
 * position ends in 4 or 9.
 */
package com.ixderia.fm988.epoxy.feeds.podcasts

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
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

@EpoxyModelClass(layout = R.layout.item_new_podcast)
abstract class NewPodcastsListItemModel : EpoxyModelWithHolder<NewPodcastsListItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * When true the pause icon is shown, otherwise the play icon; neither is visible when
     * isPlayable is false, because the icon is then hidden.
     */
    @EpoxyAttribute
    @JvmField
    var isPlaying: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isPlayable: Boolean = true

    @EpoxyAttribute
    @JvmField
    var shouldShowAds: Boolean = false

    /**
     * Index of the cell in the list, read only in ad mode to decide whether a banner is requested.
     */
    @EpoxyAttribute
    @JvmField
    var position: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context
        // Both branches set every view's visibility explicitly, because a recycled holder may last
        // have been bound in the other mode.
        if (!shouldShowAds) {
            holder.llAds.visibility = View.GONE
            holder.newPodcastCard.visibility = View.VISIBLE
            holder.newPodcastPlayImageView.visibility = View.VISIBLE
            holder.newPodcastTextView.visibility = View.VISIBLE


            holder.newPodcastTextView.text = name
            holder.newPodcastImageView.load(imageUrl, presentationStrategy = ImagePresentationStrategy.Banner)
            holder.view.setOnClickListener(clickListener)

            holder.newPodcastPlayImageView.visibility = if (!isPlayable) View.GONE else View.VISIBLE
            holder.newPodcastPlayImageView.setImageDrawable(
                if (isPlaying) {
                    ContextCompat.getDrawable(context, R.drawable.ic_list_pause_btn)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_list_play_btn)
                }
            )
        } else {
            holder.newPodcastCard.visibility = View.GONE
            holder.newPodcastPlayImageView.visibility = View.GONE
            holder.newPodcastTextView.visibility = View.GONE
            // Clearing the listener stops a recycled holder from still firing the click handler of
            // a podcast it showed before.
            holder.view.setOnClickListener(null)
            // Ads appear only at the 5th and 10th slot of every ten items
            val showAd = position % 10 == 4 || position % 10 == 9
            if (showAd) {
                // A new request is made on each bind of an ad slot; for example, position 14 (14 %
                // 10 == 4) loads a banner, while position 13 hides the container.
                val adRequest = AdManagerAdRequest.Builder().build()
                holder.adView.loadAd(adRequest)
                // A failed load hides the container again, undoing the VISIBLE that is set
                // synchronously just below.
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
     * Holds the views of item_new_podcast that bind switches between podcast and ad mode.
     */
    class Holder : KotlinHolder() {
        val newPodcastCard by bind<CardView>(R.id.newPodcastCard)
        val newPodcastImageView by bind<ImageView>(R.id.newPodcastImageView)
        val newPodcastTextView by bind<TextView>(R.id.newPodcastTextView)
        val newPodcastPlayImageView by bind<ImageView>(R.id.newPodcastPlayImageView)
        val llAds by bind<LinearLayout>(R.id.llAds)
        val adView by bind<AdManagerAdView>(R.id.adView)
    }
}
