/*
 * Gives master and child location strings, and isChild is the only mutable field.
 */
package com.ixderia.fm988.model.game

data class IconLocation(
    val child_location: String,
    val is_child_location_enable: Boolean,
    val master_location: String,
    var isChild : Boolean
)
