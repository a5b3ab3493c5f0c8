/*
 * Pairs a TobaccoInfo with a flag marking whether it is in the mixer. It exposes the info's name
 * and ids directly. When parceled, the info's own fields go first and the flag follows as an int.
 */
package ru.obletro.domain.brands

import android.os.Parcel
import android.os.Parcelable

import ru.obletro.domain.AnimableState
import ru.obletro.domain.tobaccos.TobaccoInfo

data class TobaccoMixerItem(
    val info: TobaccoInfo,
    val isAddedToMixer: Boolean
) : AnimableState(), Parcelable {

    val tobaccoName get() = info.name

    val tobaccoId get() = info.id

    val brandId get() = info.brandId

    val brandName get() = info.brandName

    /**
     * The TobaccoInfo must be read first, because its fields come before the flag. Any nonzero int
     * counts as added.
     */
    constructor(parcel: Parcel) : this(
        TobaccoInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        info.writeToParcel(this, flags)
        // Writes 1 for true and 0 for false, which the constructor reads back.
        writeInt((if (isAddedToMixer) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TobaccoMixerItem> = object : Parcelable.Creator<TobaccoMixerItem> {
            override fun createFromParcel(parcel: Parcel) =
                TobaccoMixerItem(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<TobaccoMixerItem>(size)
        }

        /**
         * The mixer flag defaults to false.
         */
        fun createFromTobaccoInfo(tobaccoInfo: TobaccoInfo, isAdded: Boolean = false) = TobaccoMixerItem(
            info = tobaccoInfo,
            isAddedToMixer = isAdded
        )
    }
}
