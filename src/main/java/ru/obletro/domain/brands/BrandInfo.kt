/*
 * A brand record that can be passed through an Android Parcel, and whose defaults allow an empty
 * instance. writeToParcel writes the fields in a fixed order. The Parcel constructor reads them
 * back in that same order, and CREATOR builds instances through that constructor.
 */
package ru.obletro.domain.brands

import android.os.Parcel
import android.os.Parcelable

data class BrandInfo(
    val id: Long = -1L,
    val imageUrl: String = "",
    val description: String = "",
    val name: String = "",
    val hardness: List<Long> = listOf(),
    val tobaccoCount: Int = 0,
    val type: BrandType = BrandType.Usual
) : Parcelable {

    /**
     * The reads must follow the order used in writeToParcel. Each !! throws if a null string was
     * stored. The hardness list is rebuilt from the count written before its elements.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MutableList(parcel.readInt()) { parcel.readLong() },
        parcel.readInt(),
        BrandType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(imageUrl)
        writeString(description)
        writeString(name)
        // The size goes first so that the reader knows how many longs to read, for example 2
        // followed by 3 and 5.
        writeInt(hardness.size)
        hardness.forEach { writeLong(it) }
        writeInt(tobaccoCount)
        // The constant's name is stored, so BrandType.valueOf throws if the name no longer matches
        // a constant.
        writeString(type.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BrandInfo> {
        override fun createFromParcel(parcel: Parcel) =
            BrandInfo(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<BrandInfo>(size)
    }
}
