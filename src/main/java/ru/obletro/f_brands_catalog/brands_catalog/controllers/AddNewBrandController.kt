/*
 * Shows the add-new-brand button row in an easy-adapter list. The controller builds a holder from
 * the suggest-new-brand layout, and that holder attaches its single click listener once, when it
 * is created.
 */
package ru.obletro.f_brands_catalog.brands_catalog.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.brands_catalog.data.BrandItemType

private const val ITEM_ID = "item_add_new_brand"

internal class AddNewBrandController(
        private val onAddBrandClickAction: () -> Unit
) : BindableItemController<BrandItemType.AddNewBrandBtn, AddNewBrandController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    /**
     * Every AddNewBrandBtn gets the same constant id, so the adapter treats the button as one
     * stable item across list updates.
     */
    override fun getItemId(data: BrandItemType.AddNewBrandBtn): Any = ITEM_ID

    internal inner class Holder(parent: ViewGroup)
        : BindableViewHolder<BrandItemType.AddNewBrandBtn>(parent, R.layout.item_suggest_new_brand_btn) {

        init {
            itemView.setSafeOnClickListener { onAddBrandClickAction.invoke() }
        }

        /**
         * Nothing to bind because the item carries no data; the click action was already wired in
         * init.
         */
        override fun bind(item: BrandItemType.AddNewBrandBtn) {}
    }
}
