/*
 * Defines a list cell that shows a fixed "add new tobacco" button whose only job is to call the
 * supplied action when tapped. The holder sets up its click listener once, and binding changes
 * nothing because the item has no data to show.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

private const val ITEM_ID = "item_add_new_tobacco"

class AddNewTobaccoController(
    private val onAddTobaccoClickAction: () -> Unit
) : BindableItemController<TobaccoItemType.AddNewTobaccoBtn, AddNewTobaccoController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * Every button item gets the same constant id, so the adapter treats it as one stable row
     * across list updates rather than as a new item.
     */
    override fun getItemId(data: TobaccoItemType.AddNewTobaccoBtn): Any = ITEM_ID

    inner class Holder(
        parent: ViewGroup
    ) : BindableViewHolder<TobaccoItemType.AddNewTobaccoBtn>(parent, R.layout.item_suggest_new_tobacco) {
        /**
         * The listener goes on in init, not in bind, because the callback does not depend on the
         * bound item.
         */
        init {
            itemView.setSafeOnClickListener {
                onAddTobaccoClickAction.invoke()
            }
        }

        override fun bind(item: TobaccoItemType.AddNewTobaccoBtn) {
        }
    }
}
