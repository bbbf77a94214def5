/*
 * One chart entry: title, artist, video link and optional images, all nullable.
 */
package com.ixderia.fm988.model.music_chart

import com.ixderia.fm988.model.image.Images

data class MusicChartItem(
    val id: Int?,
    val title: String?,
    val videoUrl: String?,
    val artistName: String?,
    val images: Images?
)
