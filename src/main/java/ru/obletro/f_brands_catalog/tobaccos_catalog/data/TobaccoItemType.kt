/*
 * Defines the kinds of entries a tobacco list can hold and makes each one Parcelable so it can
 * travel through an Android Parcel. Each data subclass writes its fields with writeParcelable, and
 * its CREATOR reads them back in the same order. The reads use `!!`, so a null read back throws.
 * ReplacedTobacco can also be turned into the matching domain mixer type.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.data

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo

/**
 * Sealed, so a `when` over item types can be exhaustive. Each concrete subclass supplies its own
 * CREATOR, since Parcelable looks one up per class.
 */
sealed class TobaccoItemType : Parcelable {

    data class Tobacco(
        val tobaccoMixerItem: TobaccoMixerItem
    ) : TobaccoItemType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(tobaccoMixerItem, flags)
        }

        /**
         * The companion is named CREATOR so it serves as the static field Parcelable looks up. It
         * reads back the one value written by writeToParcel and throws if that value comes back
         * null.
         */
        companion object CREATOR : Parcelable.Creator<Tobacco> {
            override fun createFromParcel(parcel: Parcel): Tobacco {
                return Tobacco(parcel.readParcelable(Tobacco::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Tobacco?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RecommendedTobaccos(
        val recommendedTobaccosInfo: RecommendedTobaccosInfo
    ) : TobaccoItemType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(recommendedTobaccosInfo, flags)
        }

        companion object CREATOR : Parcelable.Creator<RecommendedTobaccos> {
            override fun createFromParcel(parcel: Parcel): RecommendedTobaccos {
                // Uses this class's class loader to resolve the nested Parcelable type. The `!!`
                // throws NullPointerException if the read returns null.
                return RecommendedTobaccos(parcel.readParcelable(RecommendedTobaccos::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<RecommendedTobaccos?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ReplacedTobacco(
        val originalTobacco: TobaccoMixerItem,
        val originalTobaccoReplacement: TobaccoInfo
    ) : TobaccoItemType() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order matters: the original is written first and the replacement second.
         * createFromParcel reads both by position, so changing the order on one side alone would
         * mismatch the two types.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(originalTobacco, flags)
            out.writeParcelable(originalTobaccoReplacement, flags)
        }

        companion object CREATOR : Parcelable.Creator<ReplacedTobacco> {
            override fun createFromParcel(parcel: Parcel): ReplacedTobacco {
                return ReplacedTobacco(
                    parcel.readParcelable(ReplacedTobacco::class.java.classLoader)!!,
                    parcel.readParcelable(ReplacedTobacco::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ReplacedTobacco?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Converts to the domain mixer type, passing the original and its replacement through
         * unchanged.
         */
        fun toTobaccoInMixerReplacement(): TobaccoInMixerType.ReplacedTobacco {
            return TobaccoInMixerType.ReplacedTobacco(originalTobacco, originalTobaccoReplacement)
        }
    }

    object AddNewTobaccoBtn : TobaccoItemType() {

        override fun describeContents(): Int {
            return 0
        }

        // The singleton has no state; a marker int is written and skipped on read.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddNewTobaccoBtn> =
            object : Parcelable.Creator<AddNewTobaccoBtn> {
                override fun createFromParcel(parcel: Parcel): AddNewTobaccoBtn {
                    // Reading the marker moves the parcel's read position past the int written in
                    // writeToParcel.
                    parcel.readInt()
                    return AddNewTobaccoBtn
                }

                override fun newArray(size: Int): Array<AddNewTobaccoBtn?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
