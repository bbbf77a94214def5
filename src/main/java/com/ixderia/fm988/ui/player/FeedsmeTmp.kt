// TEMPORARY (feedsme helper, issue 5): the member of ui/player/LiveStreamPlayerFragment.kt that
// CustomDMFullScreenVideoActivity reads, so that the video screens compile before the player's
// fragment does. Drop this file when LiveStreamPlayerFragment comes into the build.
package com.ixderia.fm988.ui.player

import androidx.fragment.app.Fragment
import com.dailymotion.player.android.sdk.PlayerView

class LiveStreamPlayerFragment : Fragment() {
    companion object {
        var dmPlayer: PlayerView? = null
    }
}
