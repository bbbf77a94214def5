// TEMPORARY (feedsme helper, issue 5): the class MeFragment starts for sign-in, so that the Me tab
// compiles before ui/auth/AuthActivity.kt does. Drop this file when AuthActivity comes into the build.
package com.ixderia.fm988.ui.auth

import androidx.appcompat.app.AppCompatActivity

class AuthActivity : AppCompatActivity()
