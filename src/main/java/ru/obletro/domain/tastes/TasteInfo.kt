/*
 * Carries a taste's id and name through Android parcels, reading them back in the same order they
 * are written: the long id first, then the name string.
 */
package ru.obletro.domain.tastes

import android.os.Parcel
import android.os.Parcelable

data class TasteInfo(
    val id: Long,
    val name: String
) : Parcelable {

    /**
     * The name read back is forced non-null, so a null string in that slot throws instead of
     * producing a TasteInfo.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TasteInfo> {
            override fun createFromParcel(parcel: Parcel) = TasteInfo(parcel)
            override fun newArray(size: Int): Array<TasteInfo?> = arrayOfNulls(size)
        }
    }
}
