/*
 * Bundles an optional square thumbnail and an optional banner so both can travel together in an
 * Android Parcel.
 */
package com.ixderia.fm988.model.image

import android.os.Parcel
import android.os.Parcelable

data class Images (
    val squareThumb: SquareThumb?,
    val banner: Banner?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Images> = Creator()
    }

    class Creator : Parcelable.Creator<Images> {
        // Each nullable field is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): Images = Images(
            if (source.readInt() == 0) null else SquareThumb.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Banner.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    /**
     * The order must mirror createFromParcel: with no thumbnail and a banner set, this writes 0,
     * then 1, then the banner's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (squareThumb != null) {
            dest.writeInt(1)
            squareThumb.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (banner != null) {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
