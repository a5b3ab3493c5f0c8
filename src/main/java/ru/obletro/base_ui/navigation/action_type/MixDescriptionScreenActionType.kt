/*
 * Parcelable action types for the mix description screen. Both variants carry a UserMixInfo, and
 * Edit also carries the id of the mix being edited. Each creator reads fields in the order its
 * writeToParcel writes them.
 */
package ru.obletro.base_ui.navigation.action_type

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.mixes.UserMixInfo

sealed class MixDescriptionScreenActionType(open val mixInfo: UserMixInfo) : Parcelable {

    class Create(override val mixInfo: UserMixInfo) : MixDescriptionScreenActionType(mixInfo) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Create> = object : Parcelable.Creator<Create> {
                // This class's class loader is passed so UserMixInfo can be resolved when
                // unparcelling, and the non-null assertion throws if the parcel held null.
                override fun createFromParcel(parcel: Parcel) = Create(parcel.readParcelable<UserMixInfo>(Create::class.java.classLoader)!!)
                override fun newArray(size: Int) = arrayOfNulls<Create>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(mixInfo, flags)
        }
    }

    class Edit(
        override val mixInfo: UserMixInfo,
        val mixId: Long
    ) : MixDescriptionScreenActionType(mixInfo) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit> = object : Parcelable.Creator<Edit> {
                override fun createFromParcel(parcel: Parcel): Edit {
                    return Edit(
                        parcel.readParcelable<UserMixInfo>(Edit::class.java.classLoader)!!,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Edit?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This order must match createFromParcel: the parcelable mixInfo first, then mixId as
            // a long. Swapping them would misread the parcel.
            dest.writeParcelable(mixInfo, flags)
            dest.writeLong(mixId)
        }
    }
}
