package com.ixderia.fm988.model.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a banner image that can be displayed with various resolutions.
 * Using @SerializedName("variants") on imageSet directly.
 */
data class Banner(
    val title: String?,
    @SerializedName("variants") val imageSet: ImageSet?
) : Parcelable {

    // Write properties to Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel: title first, then imageSet. If the two
        // differ, the fields are misread.
        out.writeString(title)
        out.writeParcelable(imageSet, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Creates instances from a Parcel
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                // An imageSet written as null reads back as null, so Banner keeps its nullable
                // field.
                return Banner(
                    parcel.readString(),
                    parcel.readParcelable(Banner::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
