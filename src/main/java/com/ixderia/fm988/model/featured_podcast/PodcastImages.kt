/*
 * Pairs a podcast's square thumbnail with its banner, and both are required non-null.
 */
package com.ixderia.fm988.model.featured_podcast

import com.ixderia.fm988.model.image.Banner
import com.ixderia.fm988.model.image.SquareThumb

data class PodcastImages(
    val squareThumb: SquareThumb,
    val banner: Banner
)
