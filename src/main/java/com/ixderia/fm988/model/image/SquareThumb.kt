/*
 * Holds a titled thumbnail whose image set Gson fills from the JSON key "variants"; it can also be
 * passed in a Parcel.
 */
package com.ixderia.fm988.model.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SquareThumb(
    val title: String?,
    @SerializedName("variants") val imageSet: ImageSet?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SquareThumb> = Creator()
    }

    class Creator : Parcelable.Creator<SquareThumb> {
        override fun createFromParcel(source: Parcel): SquareThumb = SquareThumb(
            source.readString(),
            source.readParcelable<ImageSet>(SquareThumb::class.java.classLoader)
        )
        override fun newArray(size: Int): Array<SquareThumb?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the title, then the image set, in the same order the Creator reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(imageSet, flags)
    }
}
