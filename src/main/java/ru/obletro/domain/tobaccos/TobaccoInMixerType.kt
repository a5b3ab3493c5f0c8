/*
 * Describes a tobacco slot in a mixer as either a plain item or an original item paired with its
 * replacement, and answers whether a given TobaccoInfo fills that slot. Each subclass parcels
 * itself through its own CREATOR and writes no marker of which subclass it is, so whoever reads
 * the parcel must already know the concrete type.
 */
package ru.obletro.domain.tobaccos

import android.os.Parcel
import android.os.Parcelable

import ru.obletro.domain.brands.TobaccoMixerItem

sealed class TobaccoInMixerType : Parcelable {

    data class Tobacco(val tobaccoMixerItem: TobaccoMixerItem) : TobaccoInMixerType() {
        constructor(parcel: Parcel) : this(
            TobaccoMixerItem.CREATOR.createFromParcel(parcel)
        )

        /**
         * Both tobacco id and brand id must match, so equal ids under different brands give false.
         */
        override fun checkIsTobaccoInMixer(tobacco: TobaccoInfo): Boolean {
            return tobaccoMixerItem.tobaccoId == tobacco.id && tobaccoMixerItem.brandId == tobacco.brandId
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            tobaccoMixerItem.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tobacco> {
                override fun createFromParcel(parcel: Parcel) = Tobacco(parcel)
                override fun newArray(size: Int): Array<Tobacco?> = arrayOfNulls(size)
            }
        }
    }

    data class ReplacedTobacco(val originalTobacco: TobaccoMixerItem, val originalTobaccoReplacement: TobaccoInfo) :
        TobaccoInMixerType() {
        /**
         * Reads the original item first and the replacement second, the same order writeToParcel
         * uses.
         */
        constructor(parcel: Parcel) : this(
            TobaccoMixerItem.CREATOR.createFromParcel(parcel),
            TobaccoInfo.CREATOR.createFromParcel(parcel),
        )

        /**
         * Only the replacement is compared, so passing the original tobacco gives false unless it
         * shares the replacement's id and brand.
         */
        override fun checkIsTobaccoInMixer(tobacco: TobaccoInfo): Boolean {
            return originalTobaccoReplacement.id == tobacco.id && originalTobaccoReplacement.brandId == tobacco.brandId
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                originalTobacco.writeToParcel(this, flags)
                originalTobaccoReplacement.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReplacedTobacco> {
                override fun createFromParcel(parcel: Parcel) = ReplacedTobacco(parcel)
                override fun newArray(size: Int): Array<ReplacedTobacco?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Each subtype decides which tobacco counts as present: the item itself, or its replacement.
     */
    abstract fun checkIsTobaccoInMixer(tobacco: TobaccoInfo): Boolean
}
