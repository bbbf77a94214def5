/* Stand-in for the Dailymotion player's setup failure (see Dailymotion). */
package com.dailymotion.player.android.sdk.webview.error

class PlayerError
