/*
 * Optional brands page that always reports itself complete. It answers only type 1, returning the
 * marked entries of its first group, and throws for every other type.
 */
package ru.obletro.cf_preferences.data.preferencepage

import ru.obletro.cf_preferences.data.PreferenceGroupData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.TYPE

/**
 * Предпочтения пользователя по брендам
 */
class BrandsPreferencesPage(
    items: List<PreferenceGroupData>
) : PreferencePage(items) {

    override val isRequired: Boolean = false

    override val isCompleted: Boolean = true

    override fun getSelectedItemsByType(@TYPE type: Int): List<PreferencesItemData> {
        return when (type) {
            1 -> getSelectedBrands()
            else -> throw IllegalArgumentException("Selected type: $type not supported")
        }
    }

    /**
     * Only items[0] is read, so an empty group list throws IndexOutOfBoundsException. When nothing
     * is marked, the result is an empty list.
     */
    private fun getSelectedBrands(): List<PreferencesItemData> =
        if (hasCheckedItems(items[0].items)) getSelected(items[0].items) else emptyList()
}
