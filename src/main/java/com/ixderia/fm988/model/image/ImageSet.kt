/*
 * Bundles up to four sizes of one image so Android can pass them through a Parcel. The Parcel
 * constructor reads the variants in the same order writeToParcel writes them: small, medium,
 * large, default. CREATOR hands createFromParcel to that constructor.
 */
package com.ixderia.fm988.model.image

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a collection of image variants with different sizes.
 */
data class ImageSet(
    val small: ImageVariant?,
    val medium: ImageVariant?,
    val large: ImageVariant?,
    val default: ImageVariant?
) : Parcelable {
    // Parcelable constructor for deserialization
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ImageVariant::class.java.classLoader),
        parcel.readParcelable(ImageVariant::class.java.classLoader),
        parcel.readParcelable(ImageVariant::class.java.classLoader),
        parcel.readParcelable(ImageVariant::class.java.classLoader)
    )

    // Write properties to Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor's reads, or sizes swap when unparceled; a null
        // variant is written as a null marker and read back as null.
        parcel.writeParcelable(small, flags)
        parcel.writeParcelable(medium, flags)
        parcel.writeParcelable(large, flags)
        parcel.writeParcelable(default, flags)
    }

    override fun describeContents(): Int = 0

    // Creates instances from a Parcel
    companion object CREATOR : Parcelable.Creator<ImageSet> {
        override fun createFromParcel(parcel: Parcel): ImageSet {
            // Delegates to the Parcel constructor so the read order is defined in one place.
            return ImageSet(parcel)
        }

        override fun newArray(size: Int): Array<ImageSet?> {
            return arrayOfNulls(size)
        }
    }
}
