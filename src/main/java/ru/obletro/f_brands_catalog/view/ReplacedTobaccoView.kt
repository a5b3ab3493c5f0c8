/*
 * Shows a tobacco replacement: the original tobacco's name beside the replacing tobacco's name and
 * brand, with an archived mark and a toggle that removes the replacement. The label background is
 * styled once at construction, and populate binds the data and the remove callback.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.obletro.base_ui.custom_views.AddRemoveToggleView
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType

class ReplacedTobaccoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_replaced_tobacco, this)
        // Gives the replaced label a rounded background with radius 18 in the mine shaft color.
        findViewById<AppCompatTextView>(R.id.tv_replaced)
            .setRoundedBackgroundDrawable(18, R.color.mine_shaft)
    }

    fun populate(tobaccoData: TobaccoItemType.ReplacedTobacco, onRemoveTobaccoReplacementClick: () -> Unit) {
        findViewById<TextView>(R.id.tv_replaced_name).text = tobaccoData.originalTobacco.tobaccoName

        val originalTobaccoReplacement = tobaccoData.originalTobaccoReplacement
        findViewById<TextView>(R.id.tv_name).text = originalTobaccoReplacement.name
        findViewById<TextView>(R.id.tv_brand).text = originalTobaccoReplacement.brandName

        // The archived icon is visible only when the replacing tobacco is archived.
        findViewById<ImageView>(R.id.iv_archived).visibility = if (originalTobaccoReplacement.isArchived) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // On every populate the toggle is put into its false state without animation, so its look
        // never depends on earlier bindings; a tap calls the removal callback.
        findViewById<AddRemoveToggleView>(R.id.t_add).apply {
            setStateWithoutAnimation(false)
            setSafeOnClickListener {
                onRemoveTobaccoReplacementClick()
            }
        }
    }
}
