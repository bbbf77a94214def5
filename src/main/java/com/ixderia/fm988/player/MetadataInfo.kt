/*
 * Holds the descriptive fields of one media item and formats a millisecond position as hours,
 * minutes and seconds through string resources, returning the duration_unknown string for null or
 * negative input.
 */
package com.ixderia.fm988.player

import android.content.Context
import android.net.Uri
import com.ixderia.fm988.R
import kotlin.math.floor

/** Metadata about a media item. */
data class MetadataInfo(
  val contentType: ContentType,
  val title: String?,
  val artist: String?,
  val albumArtUrl: String?,
  val duration: Long? = 0,
  val playlistId: Int? = -1,
  val mediaUri: Uri? = null
) {
  companion object {
    fun timestampToMSS(context: Context, position: Long?): String {
      if (position == null) {
        return context.getString(R.string.duration_unknown)
      }
      // Milliseconds become whole seconds, so 3,725,400 gives 3725, which is passed on as 1 hour,
      // 2 minutes and 5 seconds.
      val totalSeconds = floor(position / 1E3).toInt()
      if (position < 0) return context.getString(R.string.duration_unknown)
      return String.format(
        context.getString(R.string.duration_format),
        totalSeconds / 3600,
        totalSeconds % 3600 / 60,
        totalSeconds % 60
      )
    }
  }
}
