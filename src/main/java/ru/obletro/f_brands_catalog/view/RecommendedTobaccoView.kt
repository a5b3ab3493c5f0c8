/*
 * Shows one recommended tobacco as a card with its name, brand, a rounded image, and hide and try
 * buttons. After the layout is inflated at construction, populate fills the texts, starts the
 * Glide image load and attaches both click callbacks. Calling populate again rebinds the card to
 * another tobacco.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.button.MaterialButton

import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R

class RecommendedTobaccoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * The same drawable is shown while the image loads and again if the load fails.
     */
    private val glideOptions = RequestOptions()
            .placeholder(R.drawable.placeholder_taste_or_mix)
            .error(R.drawable.placeholder_taste_or_mix)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recommended_tobacco, this)
    }

    fun populate(
        tobaccoInfo: TobaccoInfo,
        onReplaceClickAction: (TobaccoInfo) -> Unit,
        onHideClickAction: () -> Unit
    ) {
        findViewById<TextView>(R.id.tv_name).text = tobaccoInfo.name
        findViewById<TextView>(R.id.tv_brand).text = tobaccoInfo.brandName

        // Center crop runs before rounded corners, so the corners are cut on the already-cropped
        // image. The radius is a dimension resource converted to pixels, and the cross-fade blends
        // the placeholder into the loaded picture.
        Glide.with(context)
            .load(tobaccoInfo.imageUrl)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste))
            )
            .into(findViewById<ImageView>(R.id.iv_image))
        findViewById<MaterialButton>(R.id.btn_hide).setSafeOnClickListener {
            onHideClickAction()
        }
        // The try button hands back the tobacco given to this populate call, while the hide button
        // passes nothing.
        findViewById<MaterialButton>(R.id.btn_try).setSafeOnClickListener {
            onReplaceClickAction(tobaccoInfo)
        }
    }

}
