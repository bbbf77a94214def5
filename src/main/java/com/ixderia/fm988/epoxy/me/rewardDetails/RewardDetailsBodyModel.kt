/*
 * Shows a reward's HTML body in a WebView, with a QR code image under it once the page has
 * finished loading. bind loads the HTML as base64 data and installs a client whose onPageFinished
 * sets isQrCodeVisible and calls setUpQrCode. Until then, the direct setUpQrCode call in bind
 * hides the image. Link taps are handed to other apps instead of loading inside the WebView.
 */
package com.ixderia.fm988.epoxy.me.rewardDetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidmads.library.qrgenearator.QRGEncoder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels

@EpoxyModelClass(layout = R.layout.item_reward_detail_body)
abstract class RewardDetailsBodyModel: EpoxyModelWithHolder<RewardDetailsBodyModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var body: String? = null
    @EpoxyAttribute
    @JvmField
    var qrCode: String? = null
    /**
     * Not an Epoxy attribute, so it is not part of model equality. Only a finished page load sets
     * it, and nothing here resets it.
     */
    var isQrCodeVisible = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With a null body, bind leaves the holder untouched, so a recycled holder keeps its
        // earlier page and QR state.
        body?.let {
            holder.webView.settings.javaScriptEnabled = true
            holder.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    isQrCodeVisible = true
                    setUpQrCode(holder)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url: Uri? = request?.url
                    url?.let {
                        try {
                            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, it))
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this link, so nothing is opened
                        }
                        // Returning true stops the WebView navigating, whether or not an app
                        // opened the link. A null URL returns false, so the WebView loads it.
                        return true
                    }
                    return false
                }
            }
            // Base64 keeps loadData from reading characters such as # or % in the HTML as URL
            // syntax.
            val encodedHtmlString = Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
            holder.webView.loadData(encodedHtmlString, "text/html; charset=utf-8", "base64")

            setUpQrCode(holder)
        }
    }

    fun setUpQrCode(holder: Holder) {
        // The image is shown only after a page load with a non-empty code; otherwise GONE removes
        // its space.
        if (isQrCodeVisible && !qrCode.isNullOrEmpty()) {
            holder.qrImageView.visibility = View.VISIBLE

            // The QR side length is 220 dp, converted to pixels.
            val qrGenEncoder = QRGEncoder(qrCode, null, "TEXT_TYPE", 220.dipToPixels())
            try {
                val qrBitmap: Bitmap = qrGenEncoder.bitmap
                holder.qrImageView.setImageBitmap(qrBitmap)
            }

            catch (e: Exception) {
                // Encoding failures clear the image view
                holder.qrImageView.setImageDrawable(null)
            }
        }
        else {
            holder.qrImageView.visibility = View.GONE
        }
    }

    inner class Holder : KotlinHolder() {
        val webView by bind<WebView>(R.id.webView)
        val qrImageView by bind<ImageView>(R.id.qrImageView)
    }
}
