package com.ixderia.fm988.epoxy.me.rewardDetails

import android.graphics.Bitmap
import android.widget.ImageView
import androidmads.library.qrgenearator.QRGEncoder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder
import com.ixderia.fm988.util.dipToPixels

@EpoxyModelClass(layout = R.layout.item_reward_detail_qr)
abstract class RewardDetailsQrModel : EpoxyModelWithHolder<RewardDetailsQrModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var qrCode: String? = null

    /**
     * The QR code is encoded on every bind. If encoding fails, the image view is cleared so a
     * recycled holder does not show a previous bitmap.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        try {
            val qrGenEncoder = QRGEncoder(qrCode, null, "TEXT_TYPE", 220.dipToPixels())
            val qrBitmap: Bitmap = qrGenEncoder.bitmap
            holder.qrImageView.setImageBitmap(qrBitmap)
        }
        catch (e: Exception) {
            // Encoding failures clear the image view
            holder.qrImageView.setImageDrawable(null)
        }
    }

    inner class Holder : KotlinHolder() {
        val qrImageView by bind<ImageView>(R.id.qrImageView)
    }

}
