/*
 * Describes one tag: its id, its text given as a string or as a string resource, its group type,
 * and whether it can be tapped.
 */
package ru.obletro.cf_preferences.data

import androidx.annotation.StringRes
import ru.obletro.base_ui.util.getTitleRes
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.domain.tastes.TasteInfo

data class PreferencesItemData(
  val id: Long,
  val title: String,
  @StringRes val titleResId: Int,
  @TYPE val type: Int,
  var isEnabled: Boolean = true
) {
  /**
   * Zero means no resource, and taste and brand items pass 0, so bind shows their title string
   * instead.
   */
  val hasTitleRes get() = titleResId != 0
  /**
   * Because it is declared in the body, it is left out of equals, hashCode and copy; only
   * fromBrand fills it.
   */
  var hardness = emptyList<Long>()

  companion object {
    fun fromTaste(taste: TasteInfo) = PreferencesItemData(
      id = taste.id,
      title = taste.name,
      titleResId = 0,
      type = PreferenceGroupData.TASTES,
    )

    fun fromBrand(brand: BrandInfo) = PreferencesItemData(
      id = brand.id,
      title = brand.name,
      titleResId = 0,
      type = PreferenceGroupData.BRANDS,
    ).also { it.hardness = brand.hardness }

    fun fromHardness(hardness: HARDNESS) = PreferencesItemData(
      id = hardness.hardness.toLong(),
      title = "",
      titleResId = hardness.getTitleRes(),
      type = PreferenceGroupData.HARDNES,
    )
  }
}
