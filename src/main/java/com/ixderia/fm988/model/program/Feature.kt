/*
 * Holds one program feature with optional text, item strings and ad slots.
 */
package com.ixderia.fm988.model.program

import com.ixderia.fm988.model.ad.AdSlot

data class Feature (
    val id: Int,
    val title: String?,
    val about: String?,
    val featureItems: List<String>?,
    val adSlots: List<AdSlot>?
)
