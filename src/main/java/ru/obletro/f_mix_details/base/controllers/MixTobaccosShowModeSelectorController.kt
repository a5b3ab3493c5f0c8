/*
 * Adapter controller for a two-button pill that switches the tobaccos between list and diagram
 * display. Each holder styles itself once its height is known: the root gets a transparent
 * outlined background with fully rounded ends, and each button gets rounded corners, a selection
 * tint and a ripple overlay. bind only marks which button is selected from the item's show mode. A
 * tap on the unselected button fires the single callback, which carries no argument, so the
 * receiver must work out the new mode itself.
 */
package ru.obletro.f_mix_details.base.controllers

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRippleDrawable
import ru.obletro.base_ui.extensions.roundLeftOrRightCorners
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.pxToDp
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.TobaccosShowMode
import ru.obletro.f_mix_details.base.data.TobaccoShowModeSelectorData

private const val ITEM_SHOW_MODE_SELECTOR = "item_show_mode_selector"

class MixTobaccosShowModeSelectorController(
    private val onTobaccosShowModeClickAction: () -> Unit
) : BindableItemController<TobaccoShowModeSelectorData, MixTobaccosShowModeSelectorController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    override fun getItemId(item: TobaccoShowModeSelectorData) = ITEM_SHOW_MODE_SELECTOR

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<TobaccoShowModeSelectorData>(parent, R.layout.item_mix_tobaccos_show_mode_selector) {

        /**
         * This is declared before the init block because property initializers and init blocks run
         * in declaration order, and the styling there uses this color.
         */
        private val mainColor = itemView.context.color(R.color.radical_red)

        init {
            // Corner radii depend on the measured height, so styling waits for layout if needed
            if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested) {
                // Using half the root height as the corner size gives round ends; for example, a
                // 40 px tall root gets 20 px corners.
                itemView.findViewById<ConstraintLayout>(R.id.v_root).background = MaterialShapeDrawable(
                    ShapeAppearanceModel.builder().setAllCornerSizes(itemView.findViewById<ConstraintLayout>(R.id.v_root).height.toFloat() / 2).build()).apply {
                    fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    strokeColor = ColorStateList.valueOf(mainColor)
                    strokeWidth = 1.dpToPx.toFloat()
                }
                itemView.findViewById<TextView>(R.id.tv_list).initButton(itemView.findViewById(R.id.v_foreground_list), true)
                itemView.findViewById<TextView>(R.id.tv_diagram).initButton(itemView.findViewById(R.id.v_foreground_diagram), false)
            } else {
                itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener is removed first so the styling runs only on the first
                        // layout, not on every later resize.
                        v.removeOnLayoutChangeListener(this)
                        itemView.findViewById<ConstraintLayout>(R.id.v_root).background = MaterialShapeDrawable(
                            ShapeAppearanceModel.builder().setAllCornerSizes(itemView.findViewById<ConstraintLayout>(R.id.v_root).height.toFloat() / 2).build()).apply {
                            fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                            strokeColor = ColorStateList.valueOf(mainColor)
                            strokeWidth = 1.dpToPx.toFloat()
                        }
                        itemView.findViewById<TextView>(R.id.tv_list).initButton(itemView.findViewById(R.id.v_foreground_list), true)
                        itemView.findViewById<TextView>(R.id.tv_diagram).initButton(itemView.findViewById(R.id.v_foreground_diagram), false)
                    }
                })
            }
        }

        override fun bind(item: TobaccoShowModeSelectorData) {
            with(itemView) {
                // For a List mode only the list button is selected, and for Diagram only the
                // diagram button.
                findViewById<TextView>(R.id.tv_list).isSelected = item.tobaccosShowMode is TobaccosShowMode.List
                findViewById<TextView>(R.id.tv_diagram).isSelected = item.tobaccosShowMode is TobaccosShowMode.Diagram
            }
        }

        private fun View.initButton(foregroundView: View, isLeft: Boolean) {
            // The radius is half the button's own height in dp; for example, 72 px at density 2
            // gives 36 dp and a radius of 18. isLeft is true for the list button and false for the
            // diagram button.
            roundLeftOrRightCorners(height.pxToDp / 2, isLeft)
            setSelectorTint(mainColor, Color.TRANSPARENT)
            // The ripple goes on the separate foreground view, which gets the same corner rounding
            // below.
            foregroundView.background = createRippleDrawable(foregroundView.context.color(R.color.white_30))
            foregroundView.roundLeftOrRightCorners(height.pxToDp / 2, isLeft)
            foregroundView.setSafeOnClickListener {
                // isSelected here is the button's own state, as set in bind, so tapping the mode
                // already shown does nothing.
                if (!isSelected) onTobaccosShowModeClickAction.invoke()
            }
        }
    }
}
