/*
 * Binds a BrandInfo to a brand card: the name, a plural tastes count, a rank badge and an image
 * loaded with Glide. BrandType sets the look. Golden and Silver get a 2 dp gradient frame around
 * the icon and a 6 dp image corner radius, while Bronze and Usual get a plain icon and the
 * dimen-based radius. Golden, Silver and Bronze show the badge icon, and only Golden shows the
 * text label. Each branch sets the icon's padding and background itself, so rendering a new type
 * into the same view replaces the old look.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import kotlinx.android.synthetic.main.view_brand.view.*

import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.domain.brands.BrandType

class BrandItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.placeholder_taste_or_mix)
        .error(R.drawable.placeholder_taste_or_mix)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_brand, this)
    }

    fun render(brandInfo: BrandInfo) = with(brandInfo) {
        // The selected state is true only for Golden. A ViewGroup passes the selected state down
        // to its children, so selector-based resources in the layout can respond to it.
        isSelected = type == BrandType.Golden

        tv_name.text = name
        tv_tobaccos_count.text = getTobaccosCountString(brandInfo.tobaccoCount)
        tv_top.visibility = if (type == BrandType.Golden) View.VISIBLE else View.GONE
        iv_top.visibility = if (type != BrandType.Usual) View.VISIBLE else View.GONE

        when (type) {
            BrandType.Golden -> {
                iv_icon.apply {
                    setGradientStroke(this, R.color.cape_honey, R.color.tangerine)
                }
                iv_top.setImageResource(R.drawable.ic_top_brand_golden)
            }
            BrandType.Silver -> {
                iv_icon.apply {
                    setGradientStroke(
                        this, R.color.jungle_mist, R.color.cyan, R.color.bright_blue_turquoise
                    )
                }
                iv_top.setImageResource(R.drawable.ic_top_brand_silver)
            }
            BrandType.Bronze -> {
                iv_icon.apply {
                    // Clears the 2 dp padding and gradient that an earlier Golden or Silver render
                    // may have left on this icon.
                    setPadding(0, 0, 0, 0)
                    background = null
                }
                iv_top.setImageResource(R.drawable.ic_top_brand_bronze)
            }
            BrandType.Usual -> {
                iv_icon.apply {
                    setPadding(0, 0, 0, 0)
                    setBackgroundColor(color(context, R.color.cod_gray))
                }
            }
        }

        // Golden and Silver use 6 dp, which matches the gradient frame's corner radius so the
        // image fits its frame.
        loadImage(
            imageUrl,
            if (type != BrandType.Golden && type != BrandType.Silver) {
                resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste)
            } else {
                getDpToPx(6)
            }
        )
    }

    private fun loadImage(imageUrl: String, cornersRadius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap. The placeholder drawable shows while loading and also after a failure.
        Glide.with(context)
            .load(imageUrl)
            .apply(glideOptions)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .transform(CenterCrop(), RoundedCorners(cornersRadius))
            .into(iv_icon)
    }

    private fun getTobaccosCountString(count: Int): String {
        // count is both the quantity that picks the plural form and the format argument placed
        // into the string.
        return context.resources.getQuantityString(R.plurals.tastes_count, count, count)
    }

    private fun setGradientStroke(imageView: ImageView, @ColorRes vararg gradientColorsRes: Int) {
        // The 2 dp padding on every side lets the gradient background show as a frame around the
        // image.
        imageView.setPadding(getDpToPx(2), getDpToPx(2), getDpToPx(2), getDpToPx(2))
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            cornerRadius = getDpToPx(6).toFloat()
            colors = gradientColorsRes.map { color(imageView.context, it) }.toIntArray()
        }
        imageView.background = gradientDrawable
    }
}
