/*
 * A ConstraintLayout that inflates view_selected_tobacco into itself; populate fills the taste and
 * brand name texts from a TobaccoMixerItem and resets the delete toggle.
 */
package ru.obletro.cf_selected_tobaccos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obletro.base_ui.custom_views.AddRemoveToggleView
import ru.obletro.cf_selected_tobaccos.R
import ru.obletro.domain.brands.TobaccoMixerItem

class SelectedTobaccoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_selected_tobacco, this)
    }

    fun populate(tobaccoInfo: TobaccoMixerItem) {
        findViewById<TextView>(R.id.tv_taste).text = tobaccoInfo.tobaccoName
        findViewById<TextView>(R.id.tv_brand_name).text = tobaccoInfo.brandName
        // Forced to false with no animation on every populate, so a view populated again does not
        // keep an earlier toggle state.
        findViewById<AddRemoveToggleView>(R.id.t_delete).setStateWithoutAnimation(false)
    }

}
