/*
 * Item view for one popular mix: a rounded card with the mix name, its average rate, a star that
 * shows whether the user has rated it, and a rounded cover image. The init block inflates the
 * layout into this FrameLayout and applies the static styling once. populate fills in one MixInfo
 * each time it is called, so the same view can be reused for another mix.
 */
package ru.obletro.f_feed.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R

class PopularMixItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val glideOptions = RequestOptions()
            .placeholder(R.drawable.bg_mix_card)
            .error(R.color.mine_shaft)
    /**
     * Pixel corner radius from the card dimension. The ripple foreground and the image corners
     * both use it, so their outlines match. getDimensionPixelSize already returns a whole number,
     * so a value of 12 becomes 12f here and 12 again after roundToInt.
     */
    private val radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_card_mix).toFloat()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_popular_mix, this)
        findViewById<ConstraintLayout>(R.id.cl_content).roundAllCorners(4)
        findViewById<ConstraintLayout>(R.id.cl_content).setBackgroundColor(context.color(R.color.mine_shaft))
        findViewById<View>(R.id.v_foreground).background = createRoundedRippleDrawable(context.color(R.color.black_25), radius.roundToInt(), null)
        findViewById<ImageView>(R.id.iv_star).setSelectorTint(context.color(R.color.sunglow), context.color(R.color.alto))
    }

    fun populate(mixInfo: MixInfo) {
        findViewById<TextView>(R.id.tv_description).text = mixInfo.name
        findViewById<TextView>(R.id.tv_average_rate).text = mixInfo.averageRate.toString()
        setLiked(mixInfo.isRatedByUser)
        loadImage(mixInfo.imageUrl)
    }

    /**
     * isSelected and the drawable are both set on every call, so a reused view never keeps the
     * previous mix's star.
     */
    private fun setLiked(isRated: Boolean) {
        with(findViewById<ImageView>(R.id.iv_star)) {
            isSelected = isRated
            setImageDrawable(ContextCompat.getDrawable(context, if (isRated) R.drawable.ic_star_filled else R.drawable.ic_star))
        }
    }

    private fun loadImage(path: String) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image and stay visible at the view's edges.
        Glide
                .with(context)
                .load(path)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), RoundedCorners(radius.roundToInt()))
                .into(findViewById(R.id.iv_image))
    }
}
