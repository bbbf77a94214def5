/*
 * Epoxy model for a sponsor row that shows an optional message and an optional Ad Manager banner
 * built in code. Each bind first destroys and removes any ad view left in the wrapper by an
 * earlier bind of the reused holder. It then sets the message. If bannerUrl is set, it creates a
 * fresh medium-rectangle ad view with bannerUrl as its ad unit ID, loads it and adds it to the
 * wrapper.
 */
package com.ixderia.fm988.epoxy.fm.program.details

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.epoxy_model_program_details_sponsor)
abstract class ProgramDetailsSponsorModel : EpoxyModelWithHolder<ProgramDetailsSponsorModel.Holder>() {
  inner class Holder : KotlinHolder() {
    val messageTextView by bind<TextView>(R.id.messageTextView)
    val bannerWrapperLayout by bind<LinearLayout>(R.id.bannerWrapperLayout)
  }

  @EpoxyAttribute
  var message: String? = null

  @EpoxyAttribute
  var bannerUrl: String? = null

  @SuppressLint("VisibleForTests")
  override fun bind(holder: Holder) {
    super.bind(holder)

    val context = holder.view.context

    // Clean up the previous ad.
    for (i in 0 until holder.bannerWrapperLayout.childCount) {
      (holder.bannerWrapperLayout.getChildAt(i) as? AdManagerAdView)?.destroy()
    }
    holder.bannerWrapperLayout.removeAllViews()

    holder.messageTextView.text = message
    // Whitespace-only text counts as absent here, so "  " hides the message just as null does.
    holder.messageTextView.visibility = if ((message != null) && !message!!.isBlank()) { View.VISIBLE } else { View.GONE }

    val bannerUrl = bannerUrl
    // Any non-null bannerUrl, even an empty one, builds an ad view, and only null hides the
    // wrapper.
    if (bannerUrl != null) {
      holder.bannerWrapperLayout.visibility = View.VISIBLE

      val adView = AdManagerAdView(context)
      adView.adUnitId = bannerUrl
      adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
      val adRequest = AdManagerAdRequest.Builder().build()
      adView.loadAd(adRequest)

      // The width fills the wrapper. The height is 250 dp converted to pixels, the height of the
      // medium rectangle size.
      adView.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        dipToPixels(250)
      )

      holder.bannerWrapperLayout.addView(adView)
    } else {
      holder.bannerWrapperLayout.visibility = View.GONE
    }
  }
}
