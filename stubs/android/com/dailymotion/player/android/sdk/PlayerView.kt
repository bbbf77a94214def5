/* Stand-in for the Dailymotion player view (see Dailymotion): a plain dark frame naming its video. */
package com.dailymotion.player.android.sdk

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class PlayerView(context: Context, videoId: String) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.BLACK)
        addView(TextView(context).apply {
            text = "Video $videoId"
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun notifyFullscreenChanged() {}

    fun play() {}
    fun setFullscreen(fullscreen: Boolean) {}

    fun destroy() {}
}
