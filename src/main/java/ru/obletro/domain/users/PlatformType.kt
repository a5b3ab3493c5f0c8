/*
 * Closed set of subscription platforms, Google and Web, each a singleton with a string key. Each
 * object parcels itself as one marker int, and its creator reads that int back and returns the
 * same singleton. createByKey maps a stored key back to its object.
 */
package ru.obletro.domain.users

import android.os.Parcel
import android.os.Parcelable

sealed class PlatformType(val platformTypeKey: String) : Parcelable {

    object Google : PlatformType("google") {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Google> {
            override fun createFromParcel(parcel: Parcel) = Google.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Google>(size)
        }
    }

    object Web : PlatformType("web") {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Web> {
            override fun createFromParcel(parcel: Parcel) = Web.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Web>(size)
        }
    }

    companion object {
        val defaultState: PlatformType
            get() = Google

        /**
         * A key other than "google" or "web" falls back to defaultState; for example "ios" gives
         * Google.
         */
        fun createByKey(key: String) = when {
            key == Google.platformTypeKey -> Google
            key == Web.platformTypeKey -> Web
            else -> defaultState
        }
    }
}
