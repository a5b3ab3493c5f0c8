/*
 * Carries one tobacco's catalogue data, its tastes and the user's archive and favourite flags
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the
 * same field sequence, so any field added, removed or moved has to change in both. The no-argument
 * constructor fills placeholder values: ids of -1, empty strings, medium hardness and no tastes.
 */
package ru.obletro.domain.tobaccos

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.domain.tastes.TasteInfo

data class TobaccoInfo(
    val id: Long,
    val name: String,
    val hardness: Int,
    val description: String,
    val imageUrl: String,
    val originalAmount: Float,
    val customAmount: Float,
    val brandId: Long,
    val brandName: String,
    val tastes: List<TasteInfo>,
    val isArchived: Boolean,
    val isFavorite: Boolean,
    val tasteColor: String?,

    /**
     * Вклад в микс. Больше не используется, нужен для корректной миграции старых избранных миксов.
     */
    @Deprecated("необходимо для миграции старых избранных миксов")
    val amount: Float = 0.0f
) : Parcelable {

    /**
     * Placeholder instance: amount keeps its default of 0 and tasteColor is null.
     */
    constructor() : this(
        -1,
        "",
        HARDNESS.MEDIUM.hardness,
        "",
        "",
        0f,
        0f,
        -1,
        "",
        listOf(),
        false,
        false,
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(hardness)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeFloat(originalAmount)
        parcel.writeFloat(customAmount)
        parcel.writeLong(brandId)
        parcel.writeString(brandName)
        // The list length goes first so createFromParcel knows how many TasteInfo records follow;
        // two tastes give the int 2 followed by two nested records.
        parcel.writeInt(tastes.size)
        tastes.forEach { it.writeToParcel(parcel, flags) }
        // Booleans are written as 1 or 0 ints and read back with a non-zero check.
        parcel.writeInt(if (isArchived) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // tasteColor may be null; writeString stores the null and readString returns it.
        parcel.writeString(tasteColor)
        // The deprecated amount is written last, so it must also be the last value read.
        parcel.writeFloat(amount)
    }

    companion object CREATOR : Parcelable.Creator<TobaccoInfo> {
        /**
         * Values are read back in exactly the written order; the !! checks rely on those strings
         * having been written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): TobaccoInfo {
            val id = parcel.readLong()
            val name = parcel.readString()
            val hardness = parcel.readInt()
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            val originalAmount = parcel.readFloat()
            val customAmount = parcel.readFloat()
            val brandId = parcel.readLong()
            val brandName = parcel.readString()
            val tastesSize = parcel.readInt()
            val tastes = ArrayList<TasteInfo>(tastesSize)
            for (i in 0 until tastesSize) {
                // Each nested TasteInfo consumes its own fields before the next one is read.
                tastes.add(TasteInfo.CREATOR.createFromParcel(parcel))
            }
            val isArchived = parcel.readInt() != 0
            val isFavorite = parcel.readInt() != 0
            val tasteColor = parcel.readString()
            val amount = parcel.readFloat()
            return TobaccoInfo(
                id,
                name!!,
                hardness,
                description!!,
                imageUrl!!,
                originalAmount,
                customAmount,
                brandId,
                brandName!!,
                tastes,
                isArchived,
                isFavorite,
                tasteColor,
                amount
            )
        }

        override fun newArray(size: Int): Array<TobaccoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
