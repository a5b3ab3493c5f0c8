/*
 * Binds a single conditions string into a ContestMixesHeaderView row.
 */
package ru.obletro.f_contests.controller

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_contests.R
import ru.obletro.f_contests.view.ContestMixesHeaderView

internal class ContestMixesHeaderController :
    BindableItemController<String, ContestMixesHeaderController.Holder>() {

    /**
     * The id comes from the text's hash, so equal texts share an id and any text change yields a
     * new row id.
     */
    override fun getItemId(item: String): String = item.hashCode().toString()

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<String>(
        parent,
        R.layout.item_contest_mixes_header
    ) {

        /**
         * itemView is cast, so the item_contest_mixes_header layout must have a
         * ContestMixesHeaderView root.
         */
        override fun bind(item: String) {
            (itemView as ContestMixesHeaderView).populate(item)
        }
    }
}
