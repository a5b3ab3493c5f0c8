/*
 * Binds one tobacco row inside a swipe-to-delete layout: a foreground UserTobaccoView filled from
 * the checkable item, with a delete view revealed under it. The holder exposes these views and the
 * bound tobacco id through SwipeHolder, so a swipe helper can tell which tobacco to remove. A tap
 * on the row and a tap on its info icon go to separate callbacks.
 */
package ru.obletro.f_user_tobaccos.controller

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.swipe_helper.SwipeHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.R
import ru.obletro.f_user_tobaccos.view.RemoveUserTobaccoView
import ru.obletro.f_user_tobaccos.view.UserTobaccoView

internal class UserTobaccoController(
        private val onUserTobaccoClickAction: (TobaccoInfo) -> Unit,
        private val onTobaccoDescriptionClickAction: (TobaccoInfo) -> Unit
) : BindableItemController<CheckableData<TobaccoInfo>, UserTobaccoController.Holder>() {

    override fun getItemId(item: CheckableData<TobaccoInfo>): String {
        // Ids are the tobacco id with a prefix, and they stay stable while the tobacco remains in
        // the list.
        return "$TOBACCO_ITEM_PREFIX${item.data.id}"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<CheckableData<TobaccoInfo>>(parent, R.layout.item_user_tobacco), SwipeHolder {

        override var dataItemId: Long = 0

        override fun bind(item: CheckableData<TobaccoInfo>) {
            // Updated on every bind because recycled holders move between tobaccos; swipe handling
            // reads this id.
            dataItemId = item.data.id
            itemView.apply {
                findViewById<UserTobaccoView>(R.id.imv_foreground).populate(item)
                findViewById<UserTobaccoView>(R.id.imv_foreground).setSafeOnClickListener {
                    onUserTobaccoClickAction(item.data)
                }
                // The info icon sits inside the foreground view and has its own listener, separate
                // from the row tap.
                findViewById<UserTobaccoView>(R.id.imv_foreground).findViewById<ImageView>(R.id.iv_info).setSafeOnClickListener {
                    onTobaccoDescriptionClickAction(item.data)
                }
            }
        }

        override val foregroundView: View
            get() = itemView.findViewById<UserTobaccoView>(R.id.imv_foreground)

        /**
         * Resolved from the delete layout on each access.
         */
        override val deleteView: View
            get() = itemView.findViewById<RemoveUserTobaccoView>(R.id.f_delete).findViewById<LinearLayout>(R.id.v_delete)
    }
}

private const val TOBACCO_ITEM_PREFIX = "item_tobacco_"
