/*
 * Carries the input of a mix-result screen through a Parcel: either a PreferenceInfo or a list of
 * tobacco ids, tagged by TYPE. The factories fill the unused case with fixed values, and CREATOR
 * must read fields in the order writeToParcel writes them.
 */
package ru.obletro.base_ui.navigation.data

import android.os.Parcel
import android.os.Parcelable
import ru.obletro.domain.preferences.PreferenceInfo

data class MixResultTypeData(
  val preferenceInfo: PreferenceInfo,
  val tobaccosIds: List<Long>,
  val onlyInputTobaccos: Boolean,
  val type: TYPE,
) : Parcelable {

  companion object {
     /**
      * Uses a default PreferenceInfo so the non-null field is still set.
      */
     fun createForTobaccos(
      tobaccosIds: List<Long>,
      onlyInputTobaccos: Boolean
    ): MixResultTypeData =
      MixResultTypeData(PreferenceInfo(), tobaccosIds, onlyInputTobaccos, TYPE.TOBACCO)

    fun createForPreference(
      preferenceInfo: PreferenceInfo
    ): MixResultTypeData =
      MixResultTypeData(preferenceInfo, emptyList(), false, TYPE.PREFERENCE)

    @JvmField
    val CREATOR = object : Parcelable.Creator<MixResultTypeData> {
      override fun createFromParcel(parcel: Parcel): MixResultTypeData {
        val preferenceInfo = parcel.readParcelable<PreferenceInfo>(MixResultTypeData::class.java.classLoader)!!
        // Read as a count followed by that many longs, so ids [5, 9] are stored as 2, 5, 9.
        val tobaccosIds = parcel.readInt().let { size ->
          ArrayList<Long>(size).apply {
            repeat(size) {
              add(parcel.readLong())
            }
          }
        }
        // The flag is read as an int, where nonzero means true, and then the enum name, which
        // valueOf rejects if no constant matches.
        return MixResultTypeData(
          preferenceInfo = preferenceInfo,
        tobaccosIds = tobaccosIds,
        onlyInputTobaccos = parcel.readInt() != 0,
        type = TYPE.valueOf(parcel.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<MixResultTypeData?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeParcelable(preferenceInfo, flags)
      writeInt(tobaccosIds.size)
      tobaccosIds.forEach {
        writeLong(it)
      }
      writeInt(if (onlyInputTobaccos) 1 else 0)
      writeString(type.name)
    }
  }

  enum class TYPE {
    PREFERENCE, TOBACCO
  }
}
