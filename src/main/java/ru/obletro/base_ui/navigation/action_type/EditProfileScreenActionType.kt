/*
 * Parcelable action types for the edit profile screen, each carrying the string resource of the
 * title shown for it.
 */
package ru.obletro.base_ui.navigation.action_type

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.base_ui.R

sealed class EditProfileScreenActionType(val titleResId: Int) : Parcelable {

    object Edit : EditProfileScreenActionType(R.string.edit_profile_title_edit) {
        @JvmField
        val CREATOR: Parcelable.Creator<Edit> = object : Parcelable.Creator<Edit> {
            // The creator reads and discards the int 1 written by writeToParcel and returns the
            // existing Edit singleton, so reads stay aligned with writes and no new instance is
            // made.
            override fun createFromParcel(parcel: Parcel) = Edit.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Edit>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    class Setup(val source: String) : EditProfileScreenActionType(R.string.edit_profile_title_setup) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Setup> = object : Parcelable.Creator<Setup> {
                // Setup parcels only its source string, and the non-null assertion throws if the
                // parcel holds null there.
                override fun createFromParcel(parcel: Parcel) = Setup(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Setup>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source)
        }
    }
}
