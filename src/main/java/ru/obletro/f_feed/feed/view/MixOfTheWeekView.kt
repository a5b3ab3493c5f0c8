/*
 * Card view that shows one mix as its name over a background image. The constructor inflates the
 * card's content into the card itself and applies the color, corner radius, elevation and
 * clickability. populate must then be called for each mix to set the text and start the image
 * load, which Glide finishes asynchronously.
 */
package ru.obletro.f_feed.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.makeClickable
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R

class MixOfTheWeekView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * Shared by every load: the placeholder shows while the image is being fetched, and the color
     * is shown if the load fails.
     */
    private val glideOptions = RequestOptions()
            .placeholder(R.drawable.bg_mix_card)
            .error(R.color.mine_shaft)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_of_the_week, this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.mine_shaft))
        radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_card_mix).toFloat()
        elevation = 6.dpToPx.toFloat()
        makeClickable()
    }

    fun populate(mixInfo: MixInfo) {
        findViewById<TextView>(R.id.tv_description).text = mixInfo.name
        loadImage(mixInfo.imageUrl)
    }

    /**
     * Loading into the same ImageView again makes Glide cancel the earlier request for it, so
     * after repeated populate calls the view ends up with the last mix's image.
     */
    private fun loadImage(path: String) {
        Glide
                .with(context)
                .load(path)
                .apply(glideOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop())
                .into(findViewById(R.id.iv_bg))
    }
}
