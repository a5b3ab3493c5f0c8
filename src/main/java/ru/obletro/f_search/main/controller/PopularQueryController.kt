/*
 * Renders one popular query string as a tag chip and reports a tap as the query text with the flag
 * true. The chip's foreground gets a ripple drawable sized from the laid-out height.
 */
package ru.obletro.f_search.main.controller

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_search.R

private const val POPULAR_QUERY_ID_POSTFIX = "_popular_query"

class PopularQueryController(
    private val onPopularQueryClick: (String, Boolean) -> Unit
) : BindableItemController<String, PopularQueryController.Holder>() {

    /**
     * The ID is the query text plus a suffix, so identical query strings share an ID.
     */
    override fun getItemId(item: String) = item + POPULAR_QUERY_ID_POSTFIX

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<String>(parent, R.layout.item_popular_query) {

        override fun bind(item: String) {
            itemView.findViewById<TagView>(R.id.tag_query).apply {
                text = item
            }
            // Set on every bind so a recycled holder reports its current text rather than the one
            // it showed before.
            itemView.setSafeOnClickListener {
                onPopularQueryClick.invoke(item, true)
            }
        }

        init {
            // The drawable needs the real height, so it is built only after the root has been laid
            // out; a 40 px tall item passes 20.
            itemView.findViewById<ConstraintLayout>(R.id.v_root).doOnLayout {
                itemView.findViewById<View>(R.id.v_foreground).background =
                    createRoundedRippleDrawable(
                        itemView.context.color(R.color.white_30),
                        itemView.measuredHeight / 2
                    )
            }
        }
    }
}
