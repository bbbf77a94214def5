/*
 * Epoxy model for one video row, with its attributes set through the generated builder and applied
 * to the Holder's views in bind. When ads are enabled, rows whose position is a multiple of five
 * request an ad and show the ad container. If that ad fails to load, the container is hidden
 * again.
 */
package com.ixderia.fm988.epoxy.feeds.videos

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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

@EpoxyModelClass(layout = R.layout.model_videos_list_item)
abstract class VideosListItemModel : EpoxyModelWithHolder<VideosListItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var thumbnailUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null
    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var isFavourite: Boolean = false

    @EpoxyAttribute
    @JvmField
    var shouldShowAds: Boolean = false

    @EpoxyAttribute
    @JvmField
    var favoriteClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    @JvmField
    var itemClickListener: View.OnClickListener? = null

    /**
     * A 1-based index supplied by the controller, used only to decide which rows carry an ad.
     */
    @EpoxyAttribute
    @JvmField
    var position = 0

    /**
     * Every view is set on each bind because recycled holders keep the previous row's state. This
     * is why the ad container is hidden explicitly on rows without an ad.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.view.setOnClickListener(itemClickListener)

        holder.favouriteImageView.setOnClickListener(favoriteClickListener)

        holder.titleTextView.text = title

        holder.subtitleTextView.text = subtitle

        holder.thumbnailImageView.load(thumbnailUrl, ImagePresentationStrategy.Banner)

        // Uses the same drawables as the controller's click callback, so a rebuilt row matches the
        // icon that was flipped on tap.
        val favourite = if (isFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite
        holder.favouriteImageView.setImageResource(favourite)


        if(!shouldShowAds){
            holder.llAds.visibility = View.GONE
        }else{
            // An ad slot is shown on every fifth item
            if(position % 5 == 0){
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                holder.adView.loadAd(adRequest)
                // On failure this hides the container again, undoing the VISIBLE that is set
                // below.
                holder.adView.adListener = object: AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        holder.llAds.visibility = View.GONE
                    }
                }
                holder.llAds.visibility = View.VISIBLE
            }else{
                holder.llAds.visibility = View.GONE
            }
        }
    }

    /**
     * Views are looked up by id through KotlinHolder's bind delegate, one property per view used
     * in bind.
     */
    inner class Holder : KotlinHolder() {
        val thumbnailImageView by bind<ImageView>(R.id.thumbnailImageView)
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val subtitleTextView by bind<TextView>(R.id.subtitleTextView)
        val favouriteImageView by bind<ImageView>(R.id.favouriteImageView)
        val llAds by bind<LinearLayout>(R.id.llAds)
        val adView by bind<AdManagerAdView>(R.id.adView)
    }
}
