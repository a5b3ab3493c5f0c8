/*
 * Binds preference items to tag views in a list adapter. Subclasses decide how an item's checked
 * state is read and what a click does. The inner Holder calls the controller's onItemClick and
 * isItemChecked. On each bind it sets the text, replaces the click listener and picks one of three
 * backgrounds.
 */
package ru.obletro.cf_preferences.controller

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_preferences.R
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface

abstract class BaseTagController :
  BindableItemController<DataWrapperInterface<PreferencesItemData>, BaseTagController.Holder>() {

  abstract var onItemClick: (PreferencesItemData) -> Unit

  /**
   * The wrapped item's id becomes the adapter key, so ids within one list must be distinct.
   */
  override fun getItemId(item: DataWrapperInterface<PreferencesItemData>): String =
    item.data.id.toString()

  override fun createViewHolder(parent: ViewGroup?): Holder = Holder(parent)

  abstract fun isItemChecked(item: DataWrapperInterface<PreferencesItemData>): Boolean


  inner class Holder(parent: ViewGroup?) :
    BindableViewHolder<DataWrapperInterface<PreferencesItemData>>(
      parent,
      R.layout.view_tag
    ) {
    override fun bind(item: DataWrapperInterface<PreferencesItemData>) {
      val innerData = item.data
      if (innerData.hasTitleRes) {
        (itemView as TagView).setText(innerData.titleResId)
      } else {
        (itemView as TagView).setText(item.data.title)
      }
      // The lambda reads onItemClick at tap time, so reassigning the var also affects rows that
      // are already bound.
      itemView.setSafeOnClickListener {
        onItemClick.invoke(innerData)
      }
      // A disabled item always gets the disabled background, and isItemChecked is never called for
      // it.
      if (item.data.isEnabled) {
        renderSelectedState(isItemChecked(item))
      } else {
        renderDisabledState()
      }
    }

    private fun renderDisabledState() {
      with(itemView) {
        isEnabled = false
        background = ContextCompat.getDrawable(context, R.drawable.bg_round_17_transparent_disabled)
      }
    }

    private fun renderSelectedState(checked: Boolean) {
      with(itemView) {
        isEnabled = true
        background = ContextCompat.getDrawable(
          context,
          if (checked) R.drawable.bg_tag_selected else R.drawable.bg_tag_not_selected
        )
      }
    }
  }


}
