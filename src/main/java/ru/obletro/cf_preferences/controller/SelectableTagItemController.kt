/*
 * Tag controller for single-choice groups: the checked state comes from the SelectableData
 * wrapper, and clicks go to the action passed in.
 */
package ru.obletro.cf_preferences.controller

import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData

class SelectableTagItemController(onItemClickAction: (PreferencesItemData) -> Unit) :
  BaseTagController() {


  /**
   * Items must be SelectableData, as getForHardness builds them; any other wrapper makes this cast
   * throw.
   */
  override fun isItemChecked(item: DataWrapperInterface<PreferencesItemData>): Boolean =
    (item as SelectableData<PreferencesItemData>).isSelected

  override var onItemClick: (PreferencesItemData) -> Unit = onItemClickAction
}
