/*
 * Parcelable snapshot of a subscription: status, expiry in seconds, purchase type and platform.
 * Status and platform are written with writeParcelable, so their concrete class travels with the
 * data and is resolved through this class's loader when reading.
 */
package ru.obletro.domain.users

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionStateInfo(
    val status: SubscriptionStatusType,
    val expirationDateSec: Long,
    val purchaseType: String,
    val platformType: PlatformType
) : Parcelable {

    /**
     * Defaults are the status type's default, expiry -1, an empty purchase type and the Google
     * platform.
     */
    constructor() : this(SubscriptionStatusType.getDefaultState(), -1, "", PlatformType.defaultState)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeParcelable(status, flags)
            writeLong(expirationDateSec)
            writeString(purchaseType)
            writeParcelable(platformType, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStateInfo> {

        override fun createFromParcel(parcel: Parcel) = SubscriptionStateInfo(
            parcel.readParcelable<SubscriptionStatusType>(SubscriptionStateInfo::class.java.classLoader)!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readParcelable<PlatformType>(SubscriptionStateInfo::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<SubscriptionStateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
