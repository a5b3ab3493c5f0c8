/*
 * Row view that inflates the view_user_tobacco layout once, in init, and is then filled by
 * populate from a CheckableData wrapper around TobaccoInfo.
 */
package ru.obletro.f_user_tobaccos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obletro.base_ui.custom_views.AddRemoveToggleView
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.R

class UserTobaccoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_tobacco, this)
    }

    /**
     * Each call looks the child views up again with findViewById, so it relies on init having
     * already inflated the layout that holds these ids.
     */
    fun populate(checkableData: CheckableData<TobaccoInfo>) {
        findViewById<TextView>(R.id.tv_taste).text = checkableData.data.name
        findViewById<TextView>(R.id.tv_brand_name).text = checkableData.data.brandName

        val addRemoveToggleView = findViewById<AddRemoveToggleView>(R.id.t_delete)
        // The negation of isChecked is passed, so a checked item gives false and an unchecked one
        // gives true.
        addRemoveToggleView.setStateWithAnimation(!checkableData.isChecked)
    }
}
