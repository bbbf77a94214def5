package com.ixderia.fm988.model.image

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a specific image variant with url and dimensions.
 */

data class ImageVariant(
    val url: String?,
    val width: Int?,
    val height: Int?
) : Parcelable {
    // Parcelable constructor for deserialization
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Write properties to Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order url, width, height must match the Parcel constructor's reads.
        parcel.writeString(url)
        // writeValue stores a type tag with the value, so a null width or height is written as
        // null. The reader's as? Int turns it back into null.
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents(): Int = 0

    // Creates instances from a Parcel
    companion object CREATOR : Parcelable.Creator<ImageVariant> {
        override fun createFromParcel(parcel: Parcel): ImageVariant {
            return ImageVariant(parcel)
        }

        override fun newArray(size: Int): Array<ImageVariant?> {
            return arrayOfNulls(size)
        }
    }
}
