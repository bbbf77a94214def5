/*
 * Loads the shop_now_url page into a JavaScript-enabled web view. Pulling down reloads it, and the
 * refresh spinner stops when a page finishes loading.
 */
package com.ixderia.fm988.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentShopNowBinding

/**
 * The shop page of FMFragment's fourth tab, in a web view that a pull reloads.
 */
class ShopNowFragment : Fragment() {

    private var _binding: FragmentShopNowBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopNowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shopNowWebview.settings.javaScriptEnabled = true
        binding.shopNowWebview.webViewClient = object : WebViewClient() {
            // The page can finish after the view is gone, so the null-safe _binding check avoids
            // touching a destroyed layout.
            override fun onPageFinished(view: WebView?, url: String?) {
                _binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        // Reload keeps whatever page the user has navigated to, rather than going back to the
        // start address.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.shopNowWebview.reload() }
        binding.shopNowWebview.loadUrl(getString(R.string.shop_now_url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed; the web view client above relies on
        // this being null afterwards.
        _binding = null
    }
}
