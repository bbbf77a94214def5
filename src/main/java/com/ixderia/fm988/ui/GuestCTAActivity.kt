package com.ixderia.fm988.ui

import android.os.Bundle
import com.ixderia.fm988.R
import com.ixderia.fm988.core.BaseActivity

/**
 * Hosts the guest prompt outside MainActivity's tabs; its close button finishes this activity.
 */
class GuestCTAActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, GuestCTAFragment()).commit()
        }
    }
}
