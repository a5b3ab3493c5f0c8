/*
 * Renders a group of recommended replacements for one original tobacco as a horizontally paged
 * carousel with page indicators. Each holder owns a nested EasyAdapter driven by
 * RecommendedTobaccoController. That controller's callbacks are wrapped so a tap on a
 * recommendation reaches the outer callbacks together with the original tobacco's id. bind stores
 * that id, sizes the indicators and replaces the nested items, while a scroll listener keeps the
 * selected indicator in step with the page the list settles on.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.IndicatorsView
import ru.obletro.base_ui.extensions.getCurrentItemPosition
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

private const val ITEM_ID_PREFIX = "recommended_tobaccos_list_item_"

class RecommendedTobaccosListController(
    private val onReplaceClickAction: (originalTobaccoId: Long, replacementTobacco: TobaccoInfo) -> Unit,
    private val onHideClickAction: (originalTobaccoId: Long) -> Unit
) : BindableItemController<TobaccoItemType.RecommendedTobaccos, RecommendedTobaccosListController.Holder>() {

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    /**
     * There is one group per original tobacco; for example, replaceTobaccoId 7 gives
     * "recommended_tobaccos_list_item_7".
     */
    override fun getItemId(item: TobaccoItemType.RecommendedTobaccos): String {
        return ITEM_ID_PREFIX + item.recommendedTobaccosInfo.replaceTobaccoId
    }

    inner class Holder(
        parent: ViewGroup
    ) : BindableViewHolder<TobaccoItemType.RecommendedTobaccos>(parent, R.layout.item_recommended_tobaccos_list) {

        /**
         * -1 is only a placeholder until the first bind. The holder is recycled, so bind
         * overwrites it for each group.
         */
        private var originalTobaccoId: Long = -1L
        /**
         * The wrappers read originalTobaccoId when a tap happens, not when they are created, so
         * after a rebind they report the new group's id.
         */
        private val onHideClick: () -> Unit = {
            onHideClickAction.invoke(originalTobaccoId)
        }
        private val onReplaceClick: (TobaccoInfo) -> Unit = {
            onReplaceClickAction.invoke(originalTobaccoId, it)
        }

        /**
         * The adapter, nested controller and snap helper are created once per holder and reused
         * across binds.
         */
        private val adapter = EasyAdapter()
        private val controller = RecommendedTobaccoController(onReplaceClickAction = onReplaceClick,
                                                              onHideClickAction = onHideClick)
        /**
         * PagerSnapHelper stops a scroll on a single card, which lets each card act as one
         * indicator page.
         */
        private val snapHelper = PagerSnapHelper()

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_recommendations).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@Holder.adapter
                snapHelper.attachToRecyclerView(this)
                // Highlights the indicator of the page the list settled on
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // The indicator updates only once scrolling is idle, after the snap has
                        // settled, so it never points at an intermediate position.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            itemView.findViewById<IndicatorsView>(R.id.v_indicators)
                                .selectedIndex = this@apply.getCurrentItemPosition()
                        }
                    }
                })
            }
        }

        override fun bind(item: TobaccoItemType.RecommendedTobaccos) {
            // The id is stored before the items are set so that any card shown after this bind
            // reports the current group.
            originalTobaccoId = item.recommendedTobaccosInfo.replaceTobaccoId
            val recommendationsAmount = item.recommendedTobaccosInfo.recommendedTobaccos.size
            itemView.findViewById<IndicatorsView>(R.id.v_indicators).apply {
                // A single recommendation hides the indicators. Three recommendations show them
                // with three dots.
                visibility = if (recommendationsAmount > 1) View.VISIBLE else View.GONE
                indicatorsCount = recommendationsAmount
            }
            // setItems replaces the whole nested list, so items left over from a recycled group do
            // not remain.
            ItemList.create()
                .addAll(item.recommendedTobaccosInfo.recommendedTobaccos, controller)
                .run(adapter::setItems)
        }

    }
}
