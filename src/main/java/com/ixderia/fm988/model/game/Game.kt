/*
 * Holds a global all_enable flag plus the list of floating icons.
 */
package com.ixderia.fm988.model.game

data class Game(
    val all_enable: Boolean,
    val floating_icon: List<FloatingIcon>
)
