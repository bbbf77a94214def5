/*
 * Epoxy model for a rectangle ad slot in the radio list, with its own layout. Bind shows the slot,
 * loads a new request into the layout's ad view and hides the slot if the load fails.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.epoxy_model_radio_ad_rect)
abstract class RadioAdRectModel : EpoxyModelWithHolder<RadioAdRectModel.Holder>() {
  class Holder : KotlinHolder() {
    val adView by bind<AdManagerAdView>(R.id.adView)
  }

  override fun bind(holder: Holder) {
    super.bind(holder)

    val adRequest = AdManagerAdRequest.Builder().build()

    // VISIBLE undoes a GONE left by an earlier failed load on this reused holder. Without it, a
    // reused slot would stay hidden.
    holder.adView.visibility = View.VISIBLE
    holder.adView.loadAd(adRequest)

    // This anonymous listener replaces any listener from a previous bind, so a failure hides only
    // this holder's view.
    holder.adView.adListener = object : AdListener() {
      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        holder.adView.visibility = View.GONE
      }
    }
  }
}
