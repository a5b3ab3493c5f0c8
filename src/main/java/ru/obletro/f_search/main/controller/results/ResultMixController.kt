/*
 * Binds a mix search result into an ItemMixView by wrapping its mix info and the isCurrentUserMix
 * flag in a MixListItemData, and sends the mix id to onMixClick.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.ItemMixView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

private const val RESULT_MIX_ID_POSTFIX = "_result_mix"

class ResultMixController(
    private val onMixClick: (mixId: Long) -> Unit
) : BindableItemController<SearchResultItemData.Mix, ResultMixController.Holder>() {

    override fun getItemId(item: SearchResultItemData.Mix) = "${item.mixInfo.id}$RESULT_MIX_ID_POSTFIX"

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.Mix>(
        parent,
        R.layout.item_result_mix
    ) {

        override fun bind(item: SearchResultItemData.Mix) {
            with(itemView as ItemMixView) {
                populate(MixListItemData(item.mixInfo, item.isCurrentUserMix))
                // Tapping the try button and tapping anywhere else on the row both end in the same
                // callback with the same mix id. Both listeners are reset on each bind, because
                // the holder is reused.
                btnTry.setSafeOnClickListener {
                    onMixClick(item.mixInfo.id)
                }
                setSafeOnClickListener {
                    onMixClick(item.mixInfo.id)
                }
            }
        }
    }
}
