/*
 * Binds a tobacco search result without a custom view. It writes the brand name and the tobacco
 * name into two TextViews of item_result_tobacco and sends the tobacco id to onTobaccoClick on
 * tap.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup
import android.widget.TextView

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

private const val RESULT_TOBACCO_ID_POSTFIX = "_result_tobacco"

class ResultTobaccoController(
    private val onTobaccoClick: (tobaccoId: Long) -> Unit
) : BindableItemController<SearchResultItemData.Tobacco, ResultTobaccoController.Holder>() {

    override fun getItemId(item: SearchResultItemData.Tobacco) = "${item.tobaccoInfo.id}$RESULT_TOBACCO_ID_POSTFIX"

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.Tobacco>(
        parent,
        R.layout.item_result_tobacco
    ) {

        override fun bind(item: SearchResultItemData.Tobacco) {
            // The views are looked up on every bind rather than held in fields. The layout must
            // contain tv_brand and tv_name as TextViews, or this throws.
            itemView.findViewById<TextView>(R.id.tv_brand).text = item.tobaccoInfo.brandName
            itemView.findViewById<TextView>(R.id.tv_name).text = item.tobaccoInfo.name
            itemView.setSafeOnClickListener {
                onTobaccoClick(item.tobaccoInfo.id)
            }
        }
    }
}
