/*
 * Parcelable deep link parameters: MixShare writes its mix id as one string, and None writes one
 * int marker that its CREATOR reads and discards before returning the singleton.
 */
package ru.obletro.domain

import android.os.Parcel
import android.os.Parcelable

sealed class DeepLinkParams : Parcelable {

    data class MixShare(val mixId: String) : DeepLinkParams() {
        /**
         * A companion named CREATOR gives the class the static CREATOR field that Android looks up
         * when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<MixShare> {
            override fun createFromParcel(source: Parcel): MixShare {
                return MixShare(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MixShare?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mixId)
        }

    }

    object None : DeepLinkParams() {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                // Consumes the marker written by writeToParcel
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Must stay paired with the readInt in CREATOR so that the parcel's read position
            // stays aligned.
            dest.writeInt(1)
        }
    }
}
