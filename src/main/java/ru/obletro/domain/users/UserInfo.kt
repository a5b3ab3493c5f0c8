/*
 * Carries a user's profile, login token, flags and subscription state, and flattens them into a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * with the nested SubscriptionStateInfo written and read last by its own methods.
 */
package ru.obletro.domain.users

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: Long,
    val firstName: String,
    val instagramNick: String,
    val email: String,
    val token: String,
    val picture: String,
    val isVerified: Boolean,
    val isRegistered: Boolean,
    val isSubscribed: Boolean,
    val subscriptionStateInfo: SubscriptionStateInfo
) : Parcelable {

    /**
     * Builds a placeholder user whose id of -1 marks no real account; isMixAuthor relies on this
     * value.
     */
    constructor() : this(-1L, "", "",
        "", "", "", false,
        false, false, SubscriptionStateInfo())

    fun isMixAuthor(mixAuthorId: Long): Boolean {
        // The -1 check keeps a placeholder from matching: id -1 with mixAuthorId -1 gives false,
        // while id 7 with 7 gives true.
        return id != -1L && id == mixAuthorId
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(instagramNick)
        dest.writeString(email)
        dest.writeString(token)
        dest.writeString(picture)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(if (isRegistered) 1 else 0)
        dest.writeInt(if (isSubscribed) 1 else 0)
        subscriptionStateInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                SubscriptionStateInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
