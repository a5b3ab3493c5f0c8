/*
 * Defines the two possible answers from the clear-history dialog as parcelable singletons, so they
 * can travel inside a fragment result bundle. Each object writes a single int marker and reads it
 * back when restored. Returning the existing object keeps identity and `is` checks valid after
 * unparceling.
 */
package ru.obletro.f_history.dialog

import android.os.Parcel
import android.os.Parcelable

sealed class ClearHistoryResult : Parcelable {
    object None : ClearHistoryResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // The marker is consumed only to keep the parcel's read position in step with
                // writeToParcel; its value is ignored.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Clear : ClearHistoryResult() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Clear> {
            override fun createFromParcel(parcel: Parcel): Clear {
                // The marker is read and discarded, as in None, and the shared Clear instance is
                // returned.
                parcel.readInt()
                return Clear
            }

            override fun newArray(size: Int) = arrayOfNulls<Clear>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
