/*
 * Describes one call-in contact by type, display text and data, with the ad slots attached to it.
 */
package com.ixderia.fm988.model.callin

import com.ixderia.fm988.model.ad.AdSlot

data class CallInContact(
    val type: String?,
    val displayText: String?,
    val data: String?,
    val adSlots: List<AdSlot>?
)
