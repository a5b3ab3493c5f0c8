/*
 * Parcels the id of a tobacco to be replaced together with a list of recommended tobaccos.
 * writeToParcel writes the id, then the list size, then each item in list order, and the parcel
 * constructor reads them back in that same sequence.
 */
package ru.obletro.domain.tobaccos

import android.os.Parcel
import android.os.Parcelable

data class RecommendedTobaccosInfo(
    val replaceTobaccoId: Long,
    val recommendedTobaccos: List<TobaccoInfo>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<TobaccoInfo>().apply {
            // The size written first sets how many items are decoded: a size of 3 gives three
            // createFromParcel calls, and an empty list writes 0 and reads back as an empty list.
            repeat(parcel.readInt()) {
                add(TobaccoInfo.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(replaceTobaccoId)
            writeInt(recommendedTobaccos.size)
            recommendedTobaccos.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedTobaccosInfo> {
            override fun createFromParcel(parcel: Parcel): RecommendedTobaccosInfo = RecommendedTobaccosInfo(parcel)
            override fun newArray(size: Int): Array<RecommendedTobaccosInfo?> = arrayOfNulls(size)
        }
    }
}
