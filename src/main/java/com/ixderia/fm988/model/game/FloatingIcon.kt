/*
 * Describes one floating icon with its dates, placement, image, redirect and behaviour flags.
 */
package com.ixderia.fm988.model.game

/**
 * isClosed and isChildClosed are mutable vars, yet they still count toward data-class equality and
 * hashCode.
 */
data class FloatingIcon(
    val end_date: String,
    val gif_icon: Boolean,
    val icon_enable: Boolean,
    val icon_location: IconLocation,
    val icon_position: IconPosition,
    val id: Int,
    val image_url: ImageUrl,
    val is_icon_closeable: Boolean,
    val is_icon_draggable: Boolean,
    val redirection_url: RedirectionUrl,
    val start_date: String,
    var isClosed : Boolean,
    var isChildClosed : Boolean
)
