/*
 * Holds a track's metadata and passes it through Android Parcels. writeToParcel writes the fields
 * in a fixed order, and Creator.createFromParcel reads them back in that same order. A 0/1 flag
 * comes before playedTime so that a null value survives the round trip. fromCuePoint builds an
 * instance from a cue-point Bundle.
 */
package com.ixderia.fm988.player

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class TrackInfo(
    val trackId: String,
    val title: String?,
    val artistName: String?,
    val albumName: String?,
    val coverURL: String?,
    val playedTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(title)
        parcel.writeString(artistName)
        parcel.writeString(albumName)
        parcel.writeString(coverURL)
        // Flag 0 means null and 1 means a long follows. createFromParcel reads this flag before it
        // decides whether to read the long.
        if (playedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(playedTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackInfo> {
        override fun createFromParcel(parcel: Parcel): TrackInfo {
            // Reads must match the write order exactly. trackId is forced non-null with !!, so a
            // parcel whose first string is null throws here.
            return TrackInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TrackInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackInfo> = Creator()

        fun fromCuePoint(cuePoint: Bundle?): TrackInfo? {
            return try {
                // A null bundle gives the id "unknown_track_id" and a start time of 0. coverURL is
                // always null here, and any exception returns null rather than a partly built
                // track.
                TrackInfo(
                    cuePoint?.getString("track_id") ?: "unknown_track_id",
                    cuePoint?.getString("cue_title")?.trim(),
                    cuePoint?.getString("track_artist_name")?.trim(),
                    cuePoint?.getString("track_album_name")?.trim(),
                    null,
                    cuePoint?.getLong("cue_time_start") ?: 0L
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
