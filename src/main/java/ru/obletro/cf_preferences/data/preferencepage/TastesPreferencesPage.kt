/*
 * Required page for cuisine and tastes. Its completion is recomputed on every read and needs
 * marked entries in both the type 0 group and the type 2 group.
 */
package ru.obletro.cf_preferences.data.preferencepage

import ru.obletro.cf_preferences.data.PreferenceGroupData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.TYPE

/**
 * Кухня и вкусовые предпочтения пользователя
 */
class TastesPreferencesPage(
    items: List<PreferenceGroupData>
) : PreferencePage(items) {

    override val isRequired: Boolean = true

    override val isCompleted: Boolean
        get() = isPageCompleted()

    /**
     * Type 1 is rejected. Any other type returns the marks of the first group with that type, and
     * first throws NoSuchElementException if no group matches.
     */
    override fun getSelectedItemsByType(@TYPE type: Int): List<PreferencesItemData> {
        return when (type) {
            1 -> throw IllegalArgumentException("Selected type: $type not supported")
            else -> getSelected(items.first { it.type == type }.items)
        }
    }

    private fun isPageCompleted(): Boolean {
        // The type 2 group is checked only after type 0 has marks. A missing group of either type
        // makes first throw.
        val hasCheckedCuisines = hasCheckedItems(items.first { it.type == 0 }.items)
        return if (hasCheckedCuisines) {
            hasCheckedItems(items.first { it.type == 2 }.items)
        } else false
    }
}
