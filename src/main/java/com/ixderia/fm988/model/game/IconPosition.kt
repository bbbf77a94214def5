/*
 * Holds an icon's fixed Mobile and Tablet coordinates, plus mutable updated x/y values for the
 * icon and its child.
 */
package com.ixderia.fm988.model.game

data class IconPosition(
    val mobile: Mobile,
    val tablet: Tablet,
    var updatedX: Float,
    var updatedY: Float,
    var updateChildX: Float,
    var updateChildY: Float
)
