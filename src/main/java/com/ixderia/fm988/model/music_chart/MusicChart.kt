/*
 * One music chart with its schedule, listed items and recommended items; every field is nullable.
 */
package com.ixderia.fm988.model.music_chart

import com.ixderia.fm988.model.program.ScheduleInfo

data class MusicChart(
    val id: Int?,
    val title: String?,
    val artistName: String?,
    val scheduleInfo: ScheduleInfo?,
    val items: List<MusicChartItem>?,
    val recommendedItems: List<MusicChartItem>?
)
