/*
 * Wraps a topic's optional square thumbnail image.
 */
package com.ixderia.fm988.model.topic

import com.ixderia.fm988.model.image.SquareThumb

data class TopicImages(
    val thumbnail: SquareThumb?,
)
