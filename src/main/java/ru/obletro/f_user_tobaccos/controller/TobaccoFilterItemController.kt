/*
 * Binds one filter chip of the horizontal filter row. The chip is a TagView whose text comes from
 * a format string filled with the brand name, or the All label, and the filter's count. Its
 * background marks selection, and a click passes the filter to the callback supplied by the list
 * controller.
 */
package ru.obletro.f_user_tobaccos.controller

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.f_user_tobaccos.R
import ru.obletro.f_user_tobaccos.data.TobaccoFilterType

internal class TobaccoFilterItemController(
        private val onTobaccoFilterClickAction: (TobaccoFilterType) -> Unit
) : BindableItemController<SelectableData<TobaccoFilterType>, TobaccoFilterItemController.Holder>() {

    override fun getItemId(item: SelectableData<TobaccoFilterType>): String {
        // Item ids are the filter's id with a prefix, so the adapter can match chips across
        // updates.
        return "$ITEM_PREFIX${item.data.id}"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SelectableData<TobaccoFilterType>>(parent, R.layout.item_tobacco_filter) {
        override fun bind(item: SelectableData<TobaccoFilterType>) {
            (itemView as TagView).apply {
                text = context.getString(R.string.user_tobaccos_selector_brand,
                        when (val data = item.data) {
                            is TobaccoFilterType.All -> context.getString(R.string.user_tobaccos_selector_all)
                            is TobaccoFilterType.Brand -> data.name
                        },
                        item.data.count
                )
                // Selection only swaps the background drawable; the chip text stays the same.
                background = ContextCompat.getDrawable(context, when (item.isSelected) {
                    true -> R.drawable.bg_tag_selected
                    false -> R.drawable.bg_tag_not_selected
                })
                // The listener is reset on every bind so it always carries the filter that is
                // currently bound.
                setSafeOnClickListener {
                    onTobaccoFilterClickAction(item.data)
                }
            }
        }
    }
}

private const val ITEM_PREFIX = "item_tobacco_filter_"
