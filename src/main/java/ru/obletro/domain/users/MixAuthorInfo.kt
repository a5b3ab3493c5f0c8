/*
 * Parcelable holder for a mix author's id, name, instagram and avatar, stored as one long and
 * three strings in a fixed order; the empty constructor gives id -1 and empty strings.
 */
package ru.obletro.domain.users

import android.os.Parcel
import android.os.Parcelable

data class MixAuthorInfo(
    val id: Long,
    val name: String,
    val instagram: String,
    val avatar: String
) : Parcelable {

    constructor() : this(-1, "", "", "")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeString(name)
            writeString(instagram)
            writeString(avatar)
        }
    }

    companion object CREATOR : Parcelable.Creator<MixAuthorInfo> {

        /**
         * Arguments are evaluated left to right, so the reads match the write order; the !! checks
         * rely on non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): MixAuthorInfo = with(parcel) {
            MixAuthorInfo(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<MixAuthorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
