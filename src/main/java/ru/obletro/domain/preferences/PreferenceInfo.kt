/*
 * Holds brand ids, a single hardness value and taste ids, and writes them to a Parcel and reads
 * them back in a fixed field order.
 */
package ru.obletro.domain.preferences

import android.os.Parcel
import android.os.Parcelable

data class PreferenceInfo(
    val brandIds: List<Long>,
    val hardness: Long,
    val tasteIds: List<Long>
) : Parcelable {
    /**
     * The no-argument form gives empty lists and a hardness of 0.
     */
    constructor(): this(
        emptyList(), 0, emptyList()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is brand count, brand longs, hardness, taste count, taste longs; for example, brands
     * [5, 7], hardness 3 and tastes [] write int 2, long 5, long 7, long 3, int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandIds.size)
        for (id in brandIds) {
            parcel.writeLong(id)
        }

        parcel.writeLong(hardness)

        parcel.writeInt(tasteIds.size)
        for (id in tasteIds) {
            parcel.writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreferenceInfo> {
        /**
         * Reads in exactly the write order; each list is pre-sized to its stored count, and a
         * count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): PreferenceInfo {
            val brandSize = parcel.readInt()
            val brands = ArrayList<Long>(brandSize)
            for (i in 0 until brandSize) {
                brands.add(parcel.readLong())
            }

            val hardness = parcel.readLong()

            val tasteSize = parcel.readInt()
            val tastes = ArrayList<Long>(tasteSize)
            for (i in 0 until tasteSize) {
                tastes.add(parcel.readLong())
            }

            return PreferenceInfo(brands, hardness, tastes)
        }

        override fun newArray(size: Int): Array<PreferenceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
