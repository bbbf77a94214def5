/*
 * Decides where the app opens: a user who is neither signed in nor a guest goes to AuthActivity,
 * and anyone else goes to MainActivity with this launch intent's extras copied over. Both branches
 * finish the splash so Back does not return to it.
 */
package com.ixderia.fm988.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.auth.AuthActivity
import com.ixderia.fm988.util.services

class SplashActivity : AppCompatActivity() {

    private val viewModel by viewModels<MainViewModel> { MainViewModel.Factory(services) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val signedInUser = viewModel.currentUser
        // Force-unwraps the guest flag's current value, so it must already be set when onCreate
        // runs.
        val isGuestUser = viewModel.isGuestUser().value!!
        if (signedInUser == null && !isGuestUser){
            val intent = Intent(this, AuthActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val newIntent = Intent(this, MainActivity::class.java)
            intent.extras?.let {
                newIntent.putExtras(it)
            }
            startActivity(newIntent)
            finish()
        }
    }
}
