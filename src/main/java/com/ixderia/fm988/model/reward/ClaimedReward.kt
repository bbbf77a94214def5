package com.ixderia.fm988.model.reward

import android.os.Parcel
import android.os.Parcelable

/**
 * A reward the user has saved. redeemedAt stays null until it is redeemed. Parcelable, as it
 * travels in navigation arguments.
 */
data class ClaimedReward(
    val id: String?,
    val reward: Reward?,
    val redeemedAt: String?
) : Parcelable {

    /**
     * The write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(reward, flags)
        parcel.writeString(redeemedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClaimedReward> {
        override fun createFromParcel(parcel: Parcel): ClaimedReward {
            return ClaimedReward(
                parcel.readString(),
                parcel.readParcelable(Reward::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClaimedReward?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimedReward> = Creator()
    }
}
