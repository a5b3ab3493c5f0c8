/*
 * Two singleton results that can be sent in a Bundle as Parcelable. Each one writes a single int
 * marker, and its CREATOR reads that int and returns the same object, so checks by identity or in
 * a when still match after unparceling.
 */
package ru.obletro.f_profile.dialog.logout

import android.os.Parcel
import android.os.Parcelable

sealed class LogoutResult : Parcelable {

    object None : LogoutResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                // Reads the int written by writeToParcel so the parcel position stays in step; the
                // value itself is ignored.
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0
    }

    object Logout : LogoutResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<Logout> = object : Parcelable.Creator<Logout> {
            override fun createFromParcel(source: Parcel): Logout {
                // Same as in None: this reads the one marker int, and the singleton is returned
                // whatever its value.
                source.readInt()
                return Logout
            }

            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }
}
