/*
 * Picks a banner ad size from the screen height in dp: tall screens get a larger format.
 */
package com.ixderia.fm988.util

import android.app.Activity
import android.util.DisplayMetrics
import com.google.android.gms.ads.AdSize

fun Activity.getSuitableAdSize(): AdSize {
    // Above 700 dp the 300x600 size is used, otherwise the 300x250 medium rectangle.
    return if (getScreenHeightInDp() > 700) {
        AdSize(300, 600)
    } else {
        AdSize.MEDIUM_RECTANGLE
    }
}

fun Activity.getScreenHeightInDp(): Int {
    val displayMetrics = DisplayMetrics()

    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // heightPixels is converted through pixelsToDip and truncated to an Int.
    return displayMetrics.heightPixels.pixelsToDip().toInt()
}
