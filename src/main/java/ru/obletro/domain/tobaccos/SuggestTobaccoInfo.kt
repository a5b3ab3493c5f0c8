/*
 * Packs a tobacco's name, brand id, hardness, tag ids string, description and picture into a
 * parcel and rebuilds it from one. The constructor reads the six values in exactly the order
 * writeToParcel writes them, so the two must be changed together.
 */
package ru.obletro.domain.tobaccos

import android.os.Parcel
import android.os.Parcelable

import ru.obletro.domain.mixes.ImageFileType

data class SuggestTobaccoInfo(
    val name: String,
    val brandId: Long,
    val hardness: Int,
    val tagsId: String,
    val description: String,
    val picture: ImageFileType
) : Parcelable {

    /**
     * Each string is forced non-null on read, and the picture comes back through readParcelable
     * with this class's class loader, which must be able to load the picture's concrete type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(SuggestTobaccoInfo::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeLong(brandId)
            writeInt(hardness)
            writeString(tagsId)
            writeString(description)
            writeParcelable(picture, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestTobaccoInfo> {
            override fun createFromParcel(parcel: Parcel) = SuggestTobaccoInfo(parcel)
            override fun newArray(size: Int): Array<SuggestTobaccoInfo?> = arrayOfNulls(size)
        }
    }
}
