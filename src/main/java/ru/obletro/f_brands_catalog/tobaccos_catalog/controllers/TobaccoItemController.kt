/*
 * Binds one tobacco row of a list. The controller gives each row a stable id and creates holders.
 * Each bind sets up the row's root as a swipe container, connects swipe, tap and info-icon taps to
 * the constructor callbacks, then renders the item into the foreground view.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import android.view.ViewGroup
import android.widget.ImageView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.swipe_helper.SwipeContainer
import ru.obletro.base_ui.swipe_helper.SwipeType
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType
import ru.obletro.f_brands_catalog.view.TobaccoItemView

private const val ITEM_ID_PREFIX = "tobacco_"

class TobaccoItemController(
    private val onTobaccoClickAction: (TobaccoMixerItem) -> Unit,
    private val onTobaccoDescriptionClickAction: (TobaccoInfo) -> Unit,
    private val onUserTobaccoSwipe: (TobaccoInfo) -> Unit
) : BindableItemController<TobaccoItemType.Tobacco, TobaccoItemController.Holder>() {

    /**
     * The id joins the tobacco id and brand id, e.g. tobacco 5 of brand 3 gives "tobacco_5_3", so
     * the same tobacco under two brands gets two distinct ids.
     */
    override fun getItemId(item: TobaccoItemType.Tobacco) =
        ITEM_ID_PREFIX + item.tobaccoMixerItem.tobaccoId + "_" + item.tobaccoMixerItem.brandId

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<TobaccoItemType.Tobacco>(
        parent,
        R.layout.item_tobacco
    ) {

        override fun bind(item: TobaccoItemType.Tobacco) {
            itemView.apply {
                // The cast assumes the root of item_tobacco is a SwipeContainer; any other root
                // throws ClassCastException here.
                this as SwipeContainer
                swipeViewId = R.id.imv_foreground
                // A favorite swipes left and any other tobacco swipes right, so the gesture
                // direction shows the current favorite state.
                swipeType =
                    if (item.tobaccoMixerItem.info.isFavorite) SwipeType.Left else SwipeType.Right
                onViewSwiped = {
                    onUserTobaccoSwipe(item.tobaccoMixerItem.info)
                }
                onClicked = {
                    onTobaccoClickAction.invoke(item.tobaccoMixerItem)
                }
                // populate is called only after the swipe view id, type and both callbacks are
                // assigned in this bind.
                populate()
                findViewById<TobaccoItemView>(R.id.imv_foreground).apply {
                    render(item.tobaccoMixerItem)
                    // Listeners are set again on every bind, so a recycled holder reports the item
                    // it now shows, not an earlier one.
                    findViewById<ImageView>(R.id.iv_info).setSafeOnClickListener {
                        onTobaccoDescriptionClickAction.invoke(item.tobaccoMixerItem.info)
                    }
                }
            }

        }
    }

}
