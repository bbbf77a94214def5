// TEMPORARY (player helper, issue 10): the Dailymotion full-screen activity the live player starts,
// until the feeds helper brings CustomDMFullScreenVideoActivity.kt into the build. Drop this file then.
package com.ixderia.fm988.ui.feeds.videos.details.fullscreen

import androidx.appcompat.app.AppCompatActivity

class CustomDMFullScreenVideoActivity : AppCompatActivity()
