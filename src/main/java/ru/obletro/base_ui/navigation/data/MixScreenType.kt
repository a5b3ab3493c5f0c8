/*
 * Describes which mix screen to open and carries that choice in a Parcel. Common subclasses hold a
 * MixInfo and a MixSource plus fields specific to simple or contest mixes, while RandomMix holds
 * nothing. Each concrete type has its own CREATOR, which must read fields in the order its
 * writeToParcel writes them.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.mixes.MixInfo

sealed class MixScreenType : Parcelable {

  sealed class Common(
    open val mixInfo: MixInfo,
    open val source: MixSource,
  ) : MixScreenType() {

    data class SimpleMix(
      override val mixInfo: MixInfo,
      override val source: MixSource,
      val isFromFavorite: Boolean = false,
    ) : Common(mixInfo, source), Parcelable {

      /**
       * Naming the companion CREATOR makes it the static field Android looks up when
       * readParcelable rebuilds a SimpleMix.
       */
      companion object CREATOR : Parcelable.Creator<SimpleMix> {
        override fun createFromParcel(parcel: Parcel): SimpleMix = SimpleMix(
          mixInfo = parcel.readParcelable(SimpleMix::class.java.classLoader)!!,
          source = parcel.readParcelable(SimpleMix::class.java.classLoader)!!,
          isFromFavorite = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<SimpleMix?> = arrayOfNulls(size)
      }

      override fun describeContents(): Int = 0

      /**
       * Writes mixInfo, then source, then isFromFavorite as 1 or 0, matching the read order in
       * createFromParcel above.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
          writeParcelable(mixInfo, flags)
          writeParcelable(source, flags)
          writeInt(if (isFromFavorite) 1 else 0)
        }
      }
    }

    data class ContestMix(
      override val mixInfo: MixInfo,
      override val source: MixSource,
      val contestId: Long,
      val contestName: String,
      val canVote: Boolean,
      val isFromContest: Boolean = false,
    ) : Common(mixInfo, source), Parcelable {

      companion object CREATOR : Parcelable.Creator<ContestMix> {
        /**
         * The !! on contestName holds because writeToParcel always writes the non-null property.
         */
        override fun createFromParcel(parcel: Parcel) = ContestMix(
          mixInfo = parcel.readParcelable(ContestMix::class.java.classLoader)!!,
          source = parcel.readParcelable(ContestMix::class.java.classLoader)!!,
          contestId = parcel.readLong(),
          contestName = parcel.readString()!!,
          canVote = parcel.readInt() != 0,
          isFromContest = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ContestMix?> = arrayOfNulls(size)
      }

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
          writeParcelable(mixInfo, flags)
          writeParcelable(source, flags)
          writeLong(contestId)
          writeString(contestName)
          // Both booleans go out as ints, canVote before isFromContest, so changing this order
          // without changing the reader would swap the two flags.
          writeInt(if (canVote) 1 else 0)
          writeInt(if (isFromContest) 1 else 0)
        }
      }
    }
  }

  object RandomMix : MixScreenType() {

    override fun describeContents() = 0

    /**
     * Writes one int that createFromParcel reads and ignores, so writing and reading this object
     * use the same number of bytes; the singleton itself holds no state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<RandomMix> {
      override fun createFromParcel(parcel: Parcel): RandomMix {
        parcel.readInt()
        return RandomMix
      }

      override fun newArray(size: Int) = arrayOfNulls<RandomMix>(size)
    }

  }
}
