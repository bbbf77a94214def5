/*
 * Gallery entry with optional title, caption and image variants, made Parcelable by hand:
 * writeToParcel and the Parcel constructor must handle the fields in one shared order.
 */
package com.ixderia.fm988.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.ixderia.fm988.model.image.ImageSet

data class GalleryItem(
    val title: String?,
    val caption: String?,
    val variants: ImageSet?,
) : Parcelable {
    /**
     * Reads title, caption, then variants, matching writeToParcel; reordering either side would
     * put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ImageSet::class.java.classLoader),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(caption)
        parcel.writeParcelable(variants, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }

}
