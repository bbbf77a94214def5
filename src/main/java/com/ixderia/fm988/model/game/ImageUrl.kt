/*
 * Pairs one image url for mobile layouts with one for tablet layouts.
 */
package com.ixderia.fm988.model.game

data class ImageUrl(
    val mobile: String,
    val tablet: String
)
