/* Stand-in for the Dailymotion player's player events (see Dailymotion). */
package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView

interface PlayerListener {
    fun onFullscreenRequested(playerDialogFragment: DialogFragment) {}
    fun onFullscreenExit(playerView: PlayerView) {}
    fun onPlayerStart(playerView: PlayerView) {}
}
