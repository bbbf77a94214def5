/*
 * Holds one shared Handler for posting work onto the main thread's Looper.
 */
package com.ixderia.fm988.util

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder {
    val handler = Handler(Looper.getMainLooper())
}
