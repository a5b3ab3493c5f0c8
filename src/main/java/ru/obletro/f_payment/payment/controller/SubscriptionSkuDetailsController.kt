/*
 * Binds a selectable subscription SKU to a fixed-width card in an EasyAdapter list, keyed by its
 * SKU string. Each Holder sets its width, gradient and corner rounding once when it is created.
 * bind then redraws everything that depends on the data or on the selection state, so a reused
 * holder shows no leftovers from an earlier item. Selection changes the stroke thickness, the
 * title colour and whether the check icon shows.
 */
package ru.obletro.f_payment.payment.controller

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import kotlinx.android.synthetic.main.item_subscription_sku.view.*
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.getSubscriptionItemWidth
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.f_payment.R
import ru.obletro.f_payment.payment.data.SubscriptionSkuData

/**
 * Stroke widths in dp: renderStroke converts them to pixels for the padding but subtracts the
 * unconverted value from the corner radius.
 */
private const val STROKE_WIDTH_SELECTED = 3
private const val STROKE_WIDTH_UNSELECTED = 1

class SubscriptionSkuDetailsController :
    BindableItemController<SelectableData<SubscriptionSkuData>, SubscriptionSkuDetailsController.Holder>() {

    /**
     * The SKU string is the item's identity, so two entries with the same SKU count as one item
     * when the list diffs.
     */
    override fun getItemId(item: SelectableData<SubscriptionSkuData>): String {
        return item.data.sku
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<SelectableData<SubscriptionSkuData>>(
            parent,
            R.layout.item_subscription_sku
        ) {

        /**
         * renderStroke subtracts the stroke width from this, so the foreground radius is 12 - 3 =
         * 9 when selected and 12 - 1 = 11 otherwise.
         */
        private val cornersRadius = 12

        init {
            with(itemView) {
                // The width is set only here and never in bind, so it stays fixed while the holder
                // is reused.
                val width = context.getSubscriptionItemWidth()
                layoutParams = layoutParams.apply {
                    this.width = width
                }

                v_content.roundAllCorners(cornersRadius)
                v_content.setProVersionStyledGradient()

                tv_badge.roundAllCorners(9)
            }
        }

        override fun bind(item: SelectableData<SubscriptionSkuData>) {
            with(itemView) {

                // Every visibility, colour and text is set on each bind, because a recycled holder
                // keeps the values of the last item it showed.
                tv_badge.isVisible = item.data.isBadgeVisible

                renderStroke(item.isSelected)

                tv_title.setTextColor(
                    context.color(
                        if (item.isSelected) R.color.turbo
                        else R.color.white
                    )
                )

                iv_check.isVisible = item.isSelected

                tv_title.text = item.data.title
                tv_conditions.text = item.data.conditions
            }
        }

        // The background's padding acts as the stroke; the foreground's corners shrink by the stroke width
        private fun renderStroke(isSelected: Boolean) {
            val strokeWidth =
                if (isSelected) {
                    STROKE_WIDTH_SELECTED
                } else {
                    STROKE_WIDTH_UNSELECTED
                }

            // Padding needs pixels, so the dp stroke width is converted here.
            val padding = strokeWidth.getDpToPx()

            with(itemView) {
                v_background.setPadding(padding)

                // Keeps the inner corners in line with the outer ones as the padding ring gets
                // thicker or thinner.
                v_foreground.roundAllCorners(cornersRadius.minus(strokeWidth))
            }
        }
    }
}
