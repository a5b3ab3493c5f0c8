/*
 * Holds a view's saved state as a String key together with a nested Parcelable. writeToParcel
 * writes the key and then the nested state, and CREATOR reads them back in that same order.
 * Changing the order on one side breaks restoring on the other.
 */
package ru.obletro.f_mix_details.base.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {

    val key: String
    val ss: Parcelable?

    constructor(key: String, ss: Parcelable?) : super(ss) {
        this.key = key
        this.ss = ss
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeParcelable(ss, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            // The key type is non-null and is always written first, so the !! holds for parcels
            // produced by writeToParcel.
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(
                    parcel.readString()!!,
                    parcel.readParcelable(SavedState::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
