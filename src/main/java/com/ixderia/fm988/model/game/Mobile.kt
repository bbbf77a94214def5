/*
 * Supplies the mobile x and y coordinates, as doubles, that IconPosition holds.
 */
package com.ixderia.fm988.model.game

data class Mobile(
    val x_position: Double,
    val y_position: Double
)
