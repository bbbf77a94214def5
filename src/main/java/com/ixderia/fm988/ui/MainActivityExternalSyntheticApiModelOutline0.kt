/*
 * Static wrappers that each pass one call straight to the activity, the player service or the
 * NotificationChannel constructor, adding no logic; noOp does nothing.
 */
package com.ixderia.fm988.ui

import android.app.NotificationChannel
import com.ixderia.fm988.player.PlayerService

object MainActivityExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getSystemService(
        activity: MainActivity,
        `class`: Class<*>
    ): Any? = activity.getSystemService(`class`)

    /**
     * NotificationChannel exists only from API 26, so callers must check the platform level first.
     */
    @JvmStatic
    fun newNotificationChannel(
        id: String?,
        name: CharSequence?,
        importance: Int
    ): NotificationChannel = NotificationChannel(id, name, importance)

    @JvmStatic
    fun noOp() {
    }

    /**
     * The flags go unchanged to Service.stopForeground.
     */
    @JvmStatic
    fun stopForeground(
        service: PlayerService,
        flags: Int
    ) {
        service.stopForeground(flags)
    }
}
