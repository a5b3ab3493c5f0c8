/*
 * Groups preference items under a title resource and a type, with factories that build the taste,
 * brand and hardness groups. Taste and brand items are wrapped as CheckableData and hardness items
 * as SelectableData, which matches the casts in the two tag controllers.
 */
package ru.obletro.cf_preferences.data

import androidx.annotation.StringRes
import ru.obletro.cf_preferences.R
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.domain.tastes.TasteInfo

data class PreferenceGroupData(
  @StringRes val titleResId: Int,
  val items: List<DataWrapperInterface<PreferencesItemData>>,
  @TYPE val type: Int
) {
  /**
   * Only the hardness group is single-choice, which is why its items use the selectable wrapper.
   */
  val isSingleSelectionMode = type == HARDNES

  companion object {
    const val TASTES = 0
    const val BRANDS = 1
    const val HARDNES = 2

    fun getForTastes(tastes: List<TasteInfo>) = PreferenceGroupData(
      R.string.preferences_tastes,
      tastes.map { CheckableData(PreferencesItemData.fromTaste(it)) },
      TASTES
    )

    fun getForBrands(brands: List<BrandInfo>) = PreferenceGroupData(
      R.string.preferences_tobaccos,
      brands.map { CheckableData(PreferencesItemData.fromBrand(it)) },
      BRANDS
    )

    fun getForHardness() = PreferenceGroupData(
      R.string.preferences_hardness,
      HARDNESS.values().map { SelectableData(PreferencesItemData.fromHardness(it)) },
      HARDNES
    )
  }
}
