/*
 * Base class for a preference page built from a list of groups. Subclasses declare whether the
 * page is required and whether it is completed, and map a type to the chosen entries. The two
 * protected helpers read a group's wrapped items either as checkboxes or as a single selection,
 * depending on what the wrappers are.
 */
package ru.obletro.cf_preferences.data.preferencepage

import ru.obletro.cf_preferences.data.PreferenceGroupData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.TYPE
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.data.wrapper.checkable.getCheckedNullable
import ru.obletro.core_extensions.data.wrapper.checkable.isAnyChecked
import ru.obletro.core_extensions.data.wrapper.selectable.getSelectedDataNullable
import ru.obletro.core_extensions.data.wrapper.selectable.isAnySelected

abstract class PreferencePage(
    val items: List<PreferenceGroupData>
) {

    abstract val isRequired: Boolean

    abstract val isCompleted: Boolean

    abstract fun getSelectedItemsByType(@TYPE type: Int): List<PreferencesItemData>

    /**
     * The list counts as checkboxes only if every wrapper is CheckableData, so a mixed list takes
     * the selectable path. An empty list passes all, so it takes the checkable path.
     */
    protected fun hasCheckedItems(items: List<DataWrapperInterface<PreferencesItemData>>): Boolean =
        if (items.all { it is CheckableData }) items.isAnyChecked() else items.isAnySelected()

    /**
     * Checkboxes yield every checked entry, while a selection yields at most one entry in a list.
     * A null from either helper becomes an empty list.
     */
    protected fun getSelected(items: List<DataWrapperInterface<PreferencesItemData>>): List<PreferencesItemData> =
        (if (items.all { it is CheckableData }) items.getCheckedNullable()?.toList()
        else items.getSelectedDataNullable()?.let { listOf(it) }) ?: emptyList()
}
