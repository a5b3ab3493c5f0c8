/*
 * Adapter controller for a no-data list row that inflates the item_error_text layout and binds
 * nothing, so the row shows only what that layout contains.
 */
package ru.obletro.cf_selected_tobaccos.controller

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.NoDataItemController
import ru.surfstudio.android.easyadapter.holder.BaseViewHolder
import ru.obletro.cf_selected_tobaccos.R

class ErrorTextController : NoDataItemController<ErrorTextController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_error_text)
}
