/*
 * Holds a category's id, name and image URL and makes it Parcelable, writing and reading the three
 * fields in the same order.
 */
package ru.obletro.domain.mixes

import android.os.Parcel
import android.os.Parcelable

data class CompilationsCategoryInfo(
    val id: Long,
    val name: String,
    val imageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompilationsCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): CompilationsCategoryInfo {
            // Reads back in write order: the Long id, then name, then imageUrl; swapping the two
            // string reads would exchange name and imageUrl.
            return CompilationsCategoryInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CompilationsCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
