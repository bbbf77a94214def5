/*
 * Supplies the tablet x and y coordinates, as doubles, that IconPosition holds.
 */
package com.ixderia.fm988.model.game

data class Tablet(
    val x_position: Double,
    val y_position: Double
)
