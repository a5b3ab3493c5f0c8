/*
 * Describes an image as either a local File or a remote URL, and each variant is Parcelable on its
 * own. Neither writeToParcel writes a type marker, so each variant's CREATOR reads only its own
 * payload.
 */
package ru.obletro.domain.mixes

import android.os.Parcel
import android.os.Parcelable
import java.io.File

sealed class ImageFileType : Parcelable {

    class Local(val file: File) : ImageFileType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // File is Serializable, so it goes through Java serialization rather than being
            // written as a path string.
            parcel.writeSerializable(file)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Local> {
            override fun createFromParcel(parcel: Parcel): Local {
                return Local(parcel.readSerializable() as File)
            }

            override fun newArray(size: Int): Array<Local?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Remote(val url: String) : ImageFileType() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Remote> {
            override fun createFromParcel(parcel: Parcel): Remote {
                // The !! throws if the parcel holds a null string at this position.
                return Remote(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Remote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
