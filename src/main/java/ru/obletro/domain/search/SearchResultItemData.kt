/*
 * Defines the row kinds a search result list can hold: tobacco, mix, brand and compilation rows
 * wrapping an info object, plus the Empty and SuggestedHeader singletons. Each kind can be written
 * to an Android Parcel and rebuilt from one. Wrapper rows hand writing to the wrapped info's
 * writeToParcel and reading to its CREATOR. These writers put no subtype tag in the parcel, so the
 * reader must use the CREATOR of the same subtype that wrote it.
 */
package ru.obletro.domain.search

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.tobaccos.TobaccoInfo

sealed class SearchResultItemData : Parcelable {

    data class Tobacco(
        val tobaccoInfo: TobaccoInfo,
    ) : SearchResultItemData() {
        /**
         * A companion object named CREATOR becomes the static CREATOR field that Parcelable needs;
         * it reads back only the TobaccoInfo that writeToParcel wrote.
         */
        companion object CREATOR : Parcelable.Creator<Tobacco> {

            override fun createFromParcel(parcel: Parcel): Tobacco {
                return Tobacco(TobaccoInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Tobacco?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            tobaccoInfo.writeToParcel(parcel, flags)
        }
    }

    data class Mix(
        val mixInfo: MixInfo,
        val isCurrentUserMix: Boolean,
    ) : SearchResultItemData() {
        companion object CREATOR : Parcelable.Creator<Mix> {

            /**
             * Reads in the same order writeToParcel writes: the MixInfo first, then the flag int,
             * where any nonzero value means true (1 gives true, 0 gives false).
             */
            override fun createFromParcel(parcel: Parcel): Mix {
                return Mix(
                    MixInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Mix?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * MixInfo must come before the flag; if the order differed, createFromParcel would read
         * the flag bytes as part of the MixInfo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            mixInfo.writeToParcel(parcel, flags)
            parcel.writeInt(if (isCurrentUserMix) 1 else 0)
        }
    }

    data class Brand(
        val brandInfo: BrandInfo,
    ) : SearchResultItemData() {
        companion object CREATOR : Parcelable.Creator<Brand> {

            override fun createFromParcel(parcel: Parcel): Brand {
                return Brand(BrandInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            brandInfo.writeToParcel(parcel, flags)
        }
    }

    data class Compilation(
        val compilationInfo: CompilationInfo,
    ) : SearchResultItemData() {
        companion object CREATOR : Parcelable.Creator<Compilation> {

            override fun createFromParcel(parcel: Parcel): Compilation {
                return Compilation(CompilationInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Compilation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            compilationInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Singleton row with no data; because it is an object, every read returns the same instance.
     */
    object Empty : SearchResultItemData() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int so the row takes up space in the parcel; the reader consumes that int to
         * stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                // The value is discarded; reading it only moves the parcel past the int that
                // writeToParcel wrote.
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    /**
     * Header singleton parceled the same way as Empty: one int is written and then skipped on
     * read.
     */
    object SuggestedHeader : SearchResultItemData() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SuggestedHeader> {
            override fun createFromParcel(parcel: Parcel): SuggestedHeader {
                parcel.readInt()
                return SuggestedHeader
            }

            override fun newArray(maxElements: Int): Array<SuggestedHeader?> = arrayOfNulls(maxElements)
        }
    }
}
