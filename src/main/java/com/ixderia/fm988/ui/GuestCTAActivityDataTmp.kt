// TEMPORARY (player helper, issue 10): the guest prompt activity the player screens start, until
// the shell helper's ui/GuestCTAActivity.kt lands. Drop this file then.
package com.ixderia.fm988.ui

import androidx.appcompat.app.AppCompatActivity

class GuestCTAActivity : AppCompatActivity()
