/*
 * Chooses the controller for each BrandItemType. It builds both controllers once from the two
 * callbacks, and the easy adapter then asks provide for every item it lays out.
 */
package ru.obletro.f_brands_catalog.brands_catalog.controllers

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.brands_catalog.data.BrandItemType

internal class BrandsControllerProvider(
    onBrandClickAction: (BrandInfo) -> Unit,
    onAddBrandClickAction: () -> Unit
) : ItemList.BindableItemControllerProvider<BrandItemType> {

    /**
     * Each controller is a single shared instance, so every row of a given type uses the same
     * callback.
     */
    private val brandItemController = BrandItemController(onBrandClickAction)

    private val brandsBtnController = AddNewBrandController(onAddBrandClickAction)

    /**
     * The when covers the sealed class completely. The unchecked casts widen each typed controller
     * to the common BrandItemType signature the provider interface requires.
     */
    override fun provide(item: BrandItemType): BindableItemController<BrandItemType, out BindableViewHolder<BrandItemType>> {
        return when (item) {
            is BrandItemType.BrandItem -> brandItemController as BindableItemController<BrandItemType, BindableViewHolder<BrandItemType>>
            is BrandItemType.AddNewBrandBtn -> brandsBtnController as BindableItemController<BrandItemType, BindableViewHolder<BrandItemType>>
        }
    }
}
