/*
 * Shows a single list item that carries no data. Its view is a TextView with a rounded ripple
 * background. Tapping it calls the lambda given to the controller, which the inner Holder reads
 * from its outer instance.
 */
package ru.obletro.f_brands_catalog.view.brands_tags_list.controller

import android.view.ViewGroup
import android.widget.TextView
import ru.surfstudio.android.easyadapter.controller.NoDataItemController
import ru.surfstudio.android.easyadapter.holder.BaseViewHolder
import ru.surfstudio.android.easyadapter.item.NoDataItem
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.dpToPx
import ru.obletro.f_brands_catalog.R

private const val ITEM_ID = "item_add_new_tag"

class AddNewTagItemController(
    private val onAddNewClickAction: () -> Unit
) : NoDataItemController<AddNewTagItemController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * Every item of this controller returns the same constant id, so two such items in one list
     * would share an id.
     */
    override fun getItemId(data: NoDataItem<Holder>?) = ITEM_ID

    inner class Holder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_add_new_tag) {

        init {
            with(itemView as TextView) {
                // The background is built in code from the theme colour and an 8 dp corner radius
                // converted to pixels, rather than taken from the layout.
                background = createRoundedRippleDrawable(context.color(R.color.mine_shaft), 8.dpToPx)
                setSafeOnClickListener { onAddNewClickAction() }
            }
        }
    }
}
