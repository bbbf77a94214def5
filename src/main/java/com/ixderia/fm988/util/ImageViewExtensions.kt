/*
 * Loads a URL into an ImageView through Glide, picking loading and error placeholders by image
 * shape and cross-fading the result in over 300 ms.
 */
package com.ixderia.fm988.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixderia.fm988.R

fun ImageView.load(
    url: String? = null,
    presentationStrategy: ImagePresentationStrategy,
    isCentreCrop: Boolean = true,
    requestManager: RequestManager? = null
) {
    val placeHolderDrawable = when (presentationStrategy) {
        ImagePresentationStrategy.Square -> R.drawable.img_placeholder_loading_square
        ImagePresentationStrategy.Banner -> R.drawable.img_placeholder_loading_list
        ImagePresentationStrategy.General -> R.drawable.img_placeholder_loading_general
        ImagePresentationStrategy.Circle -> R.drawable.img_placeholder_loading_circle
    }

    // The same drawable serves as fallback, shown when url is null, and as error, shown when the
    // load fails.
    val errorDrawable = when (presentationStrategy) {
        ImagePresentationStrategy.Square -> R.drawable.img_placeholder_square
        ImagePresentationStrategy.Banner -> R.drawable.img_placeholder_list
        ImagePresentationStrategy.General -> R.drawable.img_placeholder_general
        ImagePresentationStrategy.Circle -> R.drawable.img_placeholder_circle
    }

    // A RequestManager passed in by the caller is reused; otherwise Glide.with(this) supplies one
    // for this view.
    val glideRequestManager = requestManager ?: Glide.with(this)

    // The two branches differ only in centerCrop; placeholders and transition are the same in
    // both.
    if (isCentreCrop) {
        glideRequestManager
            .load(url)
            .centerCrop()
            .placeholder(placeHolderDrawable)
            .fallback(errorDrawable)
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(this)
    } else {
        glideRequestManager
            .load(url)
            .placeholder(placeHolderDrawable)
            .fallback(errorDrawable)
            .error(errorDrawable)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(this)
    }
}
