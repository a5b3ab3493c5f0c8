/*
 * Input for SelectableTagsView.render: the wrapped items, a title string resource, and the
 * selection mode.
 */
package ru.obletro.cf_preferences.view

import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface

data class SelectableTagsViewModel(
    val items: List<DataWrapperInterface<PreferencesItemData>>,
    val titleResId: Int,
    val isSingleSelectionMode: Boolean
)
