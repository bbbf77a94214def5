/*
 * Identifies which item in which chart a vote targets; both ids are nullable.
 */
package com.ixderia.fm988.model.music_chart

data class MusicChartVotingParams(
    val musicItemId: Int?,
    val musicChartId: Int?
)
