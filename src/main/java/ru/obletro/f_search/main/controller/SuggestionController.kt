/*
 * Shows one suggestion string as a tappable TextView and reports a tap as that string with the
 * flag false, unlike popular-query chips, which pass true.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import android.widget.TextView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_search.R

private const val SUGGESTION_ID_POSTFIX = "_suggestion_query"

class SuggestionController(
    private val onSuggestionClick: (String, Boolean) -> Unit
) : BindableItemController<String, SuggestionController.Holder>() {

    /**
     * Text plus suffix as the ID, so duplicate suggestions get the same ID.
     */
    override fun getItemId(item: String) = item + SUGGESTION_ID_POSTFIX

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<String>(parent, R.layout.item_suggestion) {

        override fun bind(item: String) {
            (itemView as TextView).apply {
                text = item
                // Re-set on each bind so a recycled view reports its newest text.
                setSafeOnClickListener {
                    onSuggestionClick.invoke(item, false)
                }
            }
        }
    }
}
