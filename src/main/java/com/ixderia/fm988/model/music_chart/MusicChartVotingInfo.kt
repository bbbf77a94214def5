/*
 * Links a music item to the date after which a vote is allowed.
 */
package com.ixderia.fm988.model.music_chart

import java.util.Date

data class MusicChartVotingInfo(
    val musicItemId: Int?,
    val voteAllowedAfter: Date?
)
