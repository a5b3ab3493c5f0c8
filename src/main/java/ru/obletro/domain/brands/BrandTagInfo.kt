/*
 * A tag with an id and a name that can be passed through a Parcel. Its display form normalises
 * letter case.
 */
package ru.obletro.domain.brands

import android.os.Parcel
import android.os.Parcelable

data class BrandTagInfo(
    val id: Long = -1L,
    val name: String = ""
) : Parcelable {

    /**
     * The name is lowercased and then its first letter is capitalised, so "DARK side" becomes
     * "Dark side". An empty name stays empty.
     */
    val formattedName get() = name
        .lowercase()
        .replaceFirstChar {
            if(it.isLowerCase()) it.titlecase()
            else it.toString()
        }

    /**
     * Reads the id and then the name, in the order they are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BrandTagInfo> {
        override fun createFromParcel(parcel: Parcel) =
            BrandTagInfo(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<BrandTagInfo>(size)
    }
}
