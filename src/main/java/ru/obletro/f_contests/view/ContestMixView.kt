/*
 * Shows one contest mix: title, like state and count, cover image, author marker, a try button and
 * a winner badge. The layout, the like icon tint and the badge's rounded background are set up
 * once in init. populate then fills the views from MixListItemData. The badge takes its stroke,
 * text color and icon from the item's place.
 */
package ru.obletro.f_contests.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.android.synthetic.main.view_contest_mix.view.*
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_contests.R

class ContestMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The same placeholder is shown while loading and when the load fails.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.placeholder_taste_or_mix)
        .error(R.drawable.placeholder_taste_or_mix)

    /**
     * Colors for places 1, 2 and 3, read once when the view is constructed.
     */
    private val colorWinnerFirst = context.color(R.color.sunglow)

    private val colorWinnerSecond = context.color(R.color.cyan)

    private val colorWinnerThird = context.color(R.color.brilliant_rose)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_contest_mix, this)
        with(iv_like) {
            setSelectorTint(
                context.color(R.color.sunglow),
                context.color(R.color.white)
            )
        }
        with(v_winner) {
            // setWinnerViewResources casts this background to MaterialShapeDrawable to change its
            // stroke, so it must be set before any populate.
            setRoundedBackgroundDrawable(radius = 4, backgroundColor = R.color.black_50)
        }
    }

    fun populate(data: MixListItemData, onOpenMixClickAction: (mixInfo: MixInfo) -> Unit) {
        with(data.mixInfo) {
            tv_title.text = name
            setLiked(isLiked)
            tv_likes.text = likesCount.toString()
            loadImage(imageUrl)
        }
        iv_author.isVisible = data.isCurrentUserOwner
        // The listener is set again on every populate so that a recycled row opens the mix it now
        // shows.
        btn_try.setSafeOnClickListener { onOpenMixClickAction(data.mixInfo) }
        renderWinnerView(data)
    }

    private fun renderWinnerView(data: MixListItemData) {
        v_winner.isVisible = data.isWinner
        // Places other than 1 to 3 leave the stroke, text color and icon as they were. tv_place
        // text is set for every place.
        when (data.place) {
            1 -> setWinnerViewResources(colorWinnerFirst, R.drawable.ic_top_brand_golden)
            2 -> setWinnerViewResources(colorWinnerSecond, R.drawable.ic_top_brand_silver)
            3 -> setWinnerViewResources(colorWinnerThird, R.drawable.ic_top_brand_bronze)
        }
        tv_place.text = context.getString(R.string.contests_place, data.place)
    }

    /**
     * The stroke is 1 dp converted to pixels, and the same color goes to both the stroke and the
     * place text.
     */
    private fun setWinnerViewResources(
        @ColorInt color: Int,
        @DrawableRes icon: Int,
    ) {
        (v_winner.background as MaterialShapeDrawable).setStroke(
            getDpToPx(1).toFloat(),
            color,
        )
        tv_place.setTextColor(color)
        iv_winner.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    private fun setLiked(isLiked: Boolean) = with(iv_like) {
        // isSelected drives the selector tint set in init, while the drawable switches between the
        // filled and outline icons.
        isSelected = isLiked
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isLiked) R.drawable.ic_like_filled else R.drawable.ic_like
            )
        )
    }

    private fun loadImage(path: String) {
        // The image is center-cropped and then rounded by the corner_radius_image_taste dimension,
        // with a crossfade when it loads.
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(
                    resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste)
                )
            )
            .into(iv_image)
    }
}
