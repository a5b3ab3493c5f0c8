/*
 * Shows the whole filter list as a single adapter item that holds a horizontal RecyclerView.
 * TobaccoFilterItemController renders each chip inside it, and the click callback is passed on to
 * every chip.
 */
package ru.obletro.f_user_tobaccos.controller

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.f_user_tobaccos.R
import ru.obletro.f_user_tobaccos.data.TobaccoFilterType

internal class TobaccoFilterListController(private val onTobaccoFilterClickAction: (TobaccoFilterType) -> Unit) :
        BindableItemController<List<SelectableData<TobaccoFilterType>>, TobaccoFilterListController.Holder>() {

    override fun getItemId(item: List<SelectableData<TobaccoFilterType>>): String {
        // A constant id keeps the row as one item across updates, so a new filter list rebinds the
        // existing row instead of inserting another one.
        return ITEM_ID
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<List<SelectableData<TobaccoFilterType>>>(parent, R.layout.item_tobacco_filters_list) {

        /**
         * Each holder owns one inner adapter and one chip controller, created once and reused
         * across binds.
         */
        private val adapter = EasyAdapter()
        private val controller = TobaccoFilterItemController(onTobaccoFilterClickAction)

        init {
            (itemView as RecyclerView).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // There is no item animator, so selection changes redraw the chips without change
                // animations.
                itemAnimator = null
                adapter = this@Holder.adapter
            }
        }

        override fun bind(item: List<SelectableData<TobaccoFilterType>>) {
            adapter.setItems(ItemList.create().addAll(item, controller))
        }
    }
}

private const val ITEM_ID = "item_tobacco_filter_list"
