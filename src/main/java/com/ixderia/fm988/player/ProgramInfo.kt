/*
 * A Parcelable holder for an optional program title and image URL, either of which may be null.
 */
package com.ixderia.fm988.player

import android.os.Parcel
import android.os.Parcelable

data class ProgramInfo(val title: String? = null, val imageUrl: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramInfo> {
            override fun createFromParcel(parcel: Parcel): ProgramInfo {
                return ProgramInfo(
                    title = parcel.readString(),
                    imageUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProgramInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields are written in the same order that createFromParcel reads them, and changing one
     * order without the other swaps title and URL.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
