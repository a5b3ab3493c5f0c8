/*
 * A tobacco row view: render fills in the name, the archived icon and the add/remove toggle from a
 * TobaccoMixerItem. The toggle animates only once per change, because render clears
 * needToAnimateStateChange on the item itself. Any later render of the same item then sets the
 * toggle without animation.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.obletro.base_ui.custom_views.AddRemoveToggleView
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.f_brands_catalog.R

class TobaccoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_tobacco, this)
    }

    fun render(tobaccoInfo: TobaccoMixerItem) {
        findViewById<TextView>(R.id.tv_name).text = tobaccoInfo.tobaccoName
        findViewById<ImageView>(R.id.iv_archived).isVisible = tobaccoInfo.info.isArchived

        renderToggleState(tobaccoInfo)
    }

    private fun renderToggleState(tobaccoInfo: TobaccoMixerItem) {
        // The toggle is given the negation of isAddedToMixer, not the flag itself.
        val isNotAdded = !tobaccoInfo.isAddedToMixer

        if (tobaccoInfo.needToAnimateStateChange) {
            // Reset animation flag
            tobaccoInfo.needToAnimateStateChange = false
            findViewById<AddRemoveToggleView>(R.id.t_add)
                .setStateWithAnimation(isNotAdded)
        } else {
            findViewById<AddRemoveToggleView>(R.id.t_add)
                .setStateWithoutAnimation(isNotAdded)
        }
    }
}
