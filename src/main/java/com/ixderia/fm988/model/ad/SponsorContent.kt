package com.ixderia.fm988.model.ad

/**
 * A programme's sponsor block: the ad unit shown as its banner and a message. Both may be null.
 */
data class SponsorContent(
    val adUnitId: String?,
    val message: String?
)
