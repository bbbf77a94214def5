package com.ixderia.fm988.model.reward

import android.os.Parcel
import android.os.Parcelable
import com.ixderia.fm988.model.image.Images

/**
 * A reward the user can save and later redeem. Every field may be null; the collection dates stay
 * raw strings for the formatter. Parcelable, as it travels in navigation arguments.
 */
data class Reward(
    val id: String?,
    val title: String?,
    val images: Images?,
    val body: String?,
    val qrCode: String?,
    val collectionStartDate: String?,
    val collectionEndDate: String?,
    val isValid: Boolean?
) : Parcelable {

    /**
     * The write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(images, flags)
        parcel.writeString(body)
        parcel.writeString(qrCode)
        parcel.writeString(collectionStartDate)
        parcel.writeString(collectionEndDate)
        parcel.writeValue(isValid)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Images::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            )
        }

        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = Creator()
    }
}
