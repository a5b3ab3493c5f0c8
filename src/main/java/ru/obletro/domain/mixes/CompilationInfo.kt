/*
 * Holds one compilation's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel and createFromParcel must handle the same fields in the same order, with booleans
 * stored as ints.
 */
package ru.obletro.domain.mixes

import android.os.Parcel
import android.os.Parcelable

data class CompilationInfo(
    val id: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val isValid: Boolean,
    val compilationCategoryId: Long,
    val isPaid: Boolean,
    val isGenerated: Boolean
) : Parcelable {
    /**
     * Builds an instance with -1 for both ids, empty strings and every flag false.
     */
    constructor() : this(
            -1,
            "",
            "",
            "",
            false,
            -1,
            false,
            false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Booleans go in as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeLong(compilationCategoryId)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isGenerated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompilationInfo> {
        override fun createFromParcel(parcel: Parcel): CompilationInfo {
            return CompilationInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls with the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<CompilationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
