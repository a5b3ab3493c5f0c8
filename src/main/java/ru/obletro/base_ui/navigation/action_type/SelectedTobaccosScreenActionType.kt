/*
 * Parcelable singleton action types for the selected tobaccos screen, each carrying the string
 * resource of its button label.
 */
package ru.obletro.base_ui.navigation.action_type

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.base_ui.R

/**
 * buttonResId is fixed for each variant and is not written to the parcel. It comes back because
 * the singleton itself is returned.
 */
sealed class SelectedTobaccosScreenActionType(val buttonResId: Int) : Parcelable {

    object Search : SelectedTobaccosScreenActionType(R.string.search_mixes) {
        @JvmField
        val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
            // Each singleton writes the int 1, and its creator reads and discards it, then returns
            // the existing object, so no second instance appears after unparcelling.
            override fun createFromParcel(parcel: Parcel) = Search.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Search>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    object Create : SelectedTobaccosScreenActionType(R.string.create_mix_next) {
        @JvmField
        val CREATOR: Parcelable.Creator<Create> = object : Parcelable.Creator<Create> {
            override fun createFromParcel(parcel: Parcel) = Create.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Create>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }
}
