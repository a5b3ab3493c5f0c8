/*
 * Holds one contest's details and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order to rebuild the object.
 */
package ru.obletro.domain.contests

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ContestInfo(
    val id: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val dateStart: Date,
    val dateEnd: Date,
    val task: String,
    val conditions: String,
    val prizeFund: Int,
    val orderBy: Int,
    val type: Int,
    val isActive: Boolean,
    val canPublish: Boolean
) : Parcelable {

    /**
     * Builds a placeholder: every number is -1, every string is empty, both flags are false, and
     * both dates are the current time.
     */
    constructor() : this(-1, "", "", "", Date(), Date(), "", "", -1, -1, -1, false, false)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here must match the order of reads in createFromParcel exactly, or
     * fields will be read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // Dates are written as Serializable objects and cast back to Date when read.
        parcel.writeSerializable(dateStart)
        parcel.writeSerializable(dateEnd)
        parcel.writeString(task)
        parcel.writeString(conditions)
        parcel.writeInt(prizeFund)
        parcel.writeInt(orderBy)
        parcel.writeInt(type)
        // Booleans are stored as ints: true becomes 1 and false becomes 0, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (canPublish) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContestInfo> {

        override fun createFromParcel(parcel: Parcel): ContestInfo {
            return ContestInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
