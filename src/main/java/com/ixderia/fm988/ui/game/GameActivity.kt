/*
 * Loads the game address from the starting intent into a full-window web view with JavaScript and
 * DOM storage on, steps back through the page history before leaving, and destroys the web view
 * with the activity.
 */
package com.ixderia.fm988.ui.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixderia.fm988.core.BaseActivity

/**
 * Shows the game page whose address (with the user's token) IconGameUtils passes as extra game_url.
 */
class GameActivity : BaseActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to a browser app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without the extra nothing is loaded and the screen stays blank.
        intent.getStringExtra(EXTRA_GAME_URL)?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GAME_URL = "game_url"
    }
}
