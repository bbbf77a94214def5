/*
 * Declares the feature row: title, description, a row of 40dp circular portraits and zero or more
 * Ad Manager banners. bind resets the row first, removing old portraits and destroying old
 * banners, then refills it from the current attributes, so a recycled holder never shows another
 * feature's icons or ads. unbind also destroys the banners, so each ad view lives only while its
 * row is bound. Talent images load through Glide directly and guest images through the load
 * extension.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.model.ad.AdSlot
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels
import com.ixderia.fm988.util.load

@EpoxyModelClass(layout = R.layout.listitem_program_detail_feature)
abstract class ProgramDetailsFeatureModel : EpoxyModelWithHolder<ProgramDetailsFeatureModel.Holder>() {
    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var about: String? = null
    @EpoxyAttribute @JvmField var adSlots: List<AdSlot>? = null
    @EpoxyAttribute @JvmField var talentsImageUrl: List<String>? = null
    @EpoxyAttribute @JvmField var guestImageUrls: List<String>? = null
    /**
     * True shows the divider; false makes it INVISIBLE, so it still keeps its space.
     */
    @EpoxyAttribute @JvmField var hasSeparator: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The context comes from a bound view, so new image and ad views use the row's own
        // context.
        val context = holder.talentIconsWrapperLayout.context

        // Clear any existing banner views
        destroyBanners(holder)

        // Set title and about text
        holder.titleTextView.text = title
        holder.aboutTextView.text = about

        // Clear and add talent images
        holder.talentIconsWrapperLayout.removeAllViews()
        // Talent portraits are added before guest portraits, so talents always come first in the
        // row.
        talentsImageUrl?.forEach { imageUrl ->
            addTalentImageView(imageUrl, holder.talentIconsWrapperLayout, context)
        }

        guestImageUrls?.forEach { addGuestImageView(it, holder.talentIconsWrapperLayout, context) }

        // Set separator visibility
        holder.separatorView.visibility = if (hasSeparator) View.VISIBLE else View.INVISIBLE

        // Set up banner ads
        setBanner(holder, context)
    }

    override fun unbind(holder: Holder) {
        destroyBanners(holder)
        super.unbind(holder)
    }

    private fun destroyBanners(holder: Holder) {
        val wrapper = holder.bannerWrapperLayout
        // Each child that is an AdManagerAdView is destroyed before removal; any other child is
        // only removed.
        for (i in 0 until wrapper.childCount) {
            (wrapper.getChildAt(i) as? AdManagerAdView)?.destroy()
        }
        wrapper.removeAllViews()
    }

    /**
     * Helper function to add a ImageView to the LinearLayout as a circular image.
     */
    private fun addTalentImageView(imageUrl: String, wrapperContainer: LinearLayout, context: Context) {
        val imageView = createCircularImageView(context)
        wrapperContainer.addView(imageView)

        // Glide shows the loading circle while fetching and the plain circle when the load fails.
        // It then crops the result to a circle, with a 300 ms cross-fade.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder_loading_circle)
            .fallback(R.drawable.img_placeholder_circle)
            .error(R.drawable.img_placeholder_circle)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .apply(RequestOptions().circleCrop())
            .into(imageView)
    }

    private fun addGuestImageView(imageUrl: String?, wrapperContainer: LinearLayout, context: Context) {
        // A null guest URL adds no view, so the icon row has no empty slots.
        if (imageUrl == null) return

        val imageView = createCircularImageView(context)
        wrapperContainer.addView(imageView)

        imageView.load(imageUrl, presentationStrategy = ImagePresentationStrategy.Circle, isCentreCrop = false)
    }

    /**
     * Creates a 40dp image view with a right margin for the icon row.
     */
    private fun createCircularImageView(context: Context): ImageView {
        val view = ImageView(context)
        view.layoutParams = LinearLayout.LayoutParams(
            dipToPixels(40),
            dipToPixels(40)
        )
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, dipToPixels(10), 0)
        return view
    }

    /**
     * Shows an ad banner for each ad slot, or hides the wrapper when there are none.
     */
    private fun setBanner(holder: Holder, context: Context) {
        // With no slots, the wrapper is GONE and takes no space; bind has already emptied it.
        if (adSlots.isNullOrEmpty()) {
            holder.bannerWrapperLayout.visibility = View.GONE
            return
        }

        holder.bannerWrapperLayout.visibility = View.VISIBLE
        adSlots?.forEach { ad ->
            val adView = AdManagerAdView(context).apply {
                adUnitId = ad?.adUnitId!!
                setAdSizes(AdSize.MEDIUM_RECTANGLE)

                // Load the ad
                val adRequest = AdManagerAdRequest.Builder().build()
                // The request is sent while the view is being set up, before the view is added to
                // the wrapper.
                loadAd(adRequest)

                // Each slot gets its own view, 300 by 268 dp, which leaves room for the 300 by 250
                // medium rectangle.
                layoutParams = LinearLayout.LayoutParams(
                    dipToPixels(300),
                    dipToPixels(268)
                )
            }
            holder.bannerWrapperLayout.addView(adView)
        }
    }

    /**
     * Holder with views
     */
    inner class Holder : KotlinHolder() {
        val titleTextView by bind<TextView>(R.id.titleTextView)
        val talentIconsWrapperLayout by bind<LinearLayout>(R.id.talentIconsWrapperLayout)
        val aboutTextView by bind<TextView>(R.id.aboutTextView)
        val bannerImageView by bind<ImageView>(R.id.bannerImageView)
        val separatorView by bind<View>(R.id.separatorView)
        val bannerWrapperLayout by bind<LinearLayout>(R.id.bannerWrapperLayout)
    }
}
