/*
 * Holds the loaded brands and tastes, plus the user's saved preferences when there are any.
 */
package ru.obletro.cf_preferences.data

import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.preferences.PreferenceInfo
import ru.obletro.domain.tastes.TasteInfo

data class PreferencesData(
  val brands: List<BrandInfo>,
  val tastes: List<TasteInfo>,
  val userPreferences: PreferenceInfo? = null
)
