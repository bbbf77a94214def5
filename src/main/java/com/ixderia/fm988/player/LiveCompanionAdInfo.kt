package com.ixderia.fm988.player

/**
 * The companion ad of the live HLS stream: the ad frame URL and how long it shows, in ms.
 */
data class LiveCompanionAdInfo(val adUrl: String, val duration: Int)
