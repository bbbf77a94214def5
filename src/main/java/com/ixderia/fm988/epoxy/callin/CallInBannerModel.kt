/*
 * Epoxy model showing a single banner image. Epoxy generates CallInBannerModel_ from the annotated
 * class, the Holder looks up bannerImageView, and each bind loads imageUrl into it with the Banner
 * presentation strategy, passing a null URL through to load as is.
 */
package com.ixderia.fm988.epoxy.callin

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.ImagePresentationStrategy
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.load

@EpoxyModelClass
abstract class CallInBannerModel : EpoxyModelWithHolder<CallInBannerModel.Holder>() {
  @EpoxyAttribute
  @JvmField
  var imageUrl: String? = null

  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.bannerImageView.load(imageUrl, ImagePresentationStrategy.Banner, false)
  }

  inner class Holder : KotlinHolder() {
    val bannerImageView by bind<ImageView>(R.id.bannerImageView)
  }
}
