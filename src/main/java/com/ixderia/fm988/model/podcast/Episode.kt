/*
 * Carries one episode's four nullable text fields and makes it Parcelable, written and read back
 * in the same order via CREATOR.
 */
package com.ixderia.fm988.model.podcast

import android.os.Parcel
import android.os.Parcelable

data class Episode(
    val title: String?,
    val synopsis: String?,
    val episodeUrl: String?,
    val publishDate: String?,
):Parcelable{

    /**
     * Parcels hold no field names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(synopsis)
        parcel.writeString(episodeUrl)
        parcel.writeString(publishDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = Creator()
    }

}
