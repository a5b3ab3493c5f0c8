/*
 * Base for item controllers bound to MixTobaccoItemData, giving each such row an item id taken
 * from its tobacco's id, so subclasses only supply holders.
 */
package ru.obletro.f_mix_details.base.controllers

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData

abstract class BaseMixTobaccoController<T : BindableViewHolder<MixTobaccoItemData>> : BindableItemController<MixTobaccoItemData, T>() {

    override fun getItemId(item: MixTobaccoItemData) = item.tobaccoInfo.id.toString()
}
