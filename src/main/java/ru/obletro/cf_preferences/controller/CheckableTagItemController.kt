/*
 * Tag controller for multi-choice groups: the checked state comes from the CheckableData wrapper,
 * and clicks go to the action passed in.
 */
package ru.obletro.cf_preferences.controller

import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData

class CheckableTagItemController(onItemClickAction: (PreferencesItemData) -> Unit) :
  BaseTagController() {

  /**
   * Items must be CheckableData; any other wrapper makes this cast throw ClassCastException.
   */
  override fun isItemChecked(item: DataWrapperInterface<PreferencesItemData>) =
    (item as CheckableData<PreferencesItemData>).isChecked

  override var onItemClick: (PreferencesItemData) -> Unit = onItemClickAction
}
