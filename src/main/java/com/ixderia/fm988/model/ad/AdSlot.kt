package com.ixderia.fm988.model.ad

/**
 * An ad placement; callers require adUnitId to be present before they load an ad.
 */
data class AdSlot(
    val adUnitId: String?
)
