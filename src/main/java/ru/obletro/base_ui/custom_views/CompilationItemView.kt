/*
 * Builds a rounded, elevated card for a mix compilation, showing a title, a description, a tag for
 * generated compilations and a background image. setTransitionNames gives the title and image
 * names tied to the item. getSharedElementRawData returns those views paired with their names for
 * shared-element transitions, so the names should be set before it is called.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.view_compilation_mix.view.*

import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.core_extensions.getPxToDp
import ru.obletro.domain.mixes.CompilationInfo

class CompilationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * dontTransform leaves the image as Glide decodes it. On error the card shows the same color
     * as its own background.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.bg_mix_card)
        .error(R.color.mine_shaft)
        .dontTransform()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_compilation_mix, this)
        val cornerRadius = context.resources.getDimensionPixelSize(
            R.dimen.corner_radius_card_mix
        )
        setBackgroundColor(color(context, R.color.mine_shaft))
        // roundAllCorners receives the radius converted to dp, while the ripple below takes the
        // same radius in pixels.
        roundAllCorners(cornerRadius.getPxToDp())
        // The ripple sits on v_foreground with the card's corner radius, so the press feedback
        // matches the rounded card shape.
        v_foreground.background = createRoundedRippleDrawable(
            color(context, R.color.black_25),
            cornerRadius
        )
        elevation = getDpToPx(6).toFloat()
    }

    fun populate(compilationInfo: CompilationInfo) {
        tv_title.text = compilationInfo.name
        tv_description.text = compilationInfo.description
        tag_neurowork.visibility = if (compilationInfo.isGenerated) View.VISIBLE else View.GONE
        loadImage(compilationInfo.imageUrl)
    }

    fun setTransitionNames(itemId: String) {
        // The item id keeps the names distinct across cards. For example, id 7 gives title_7 and
        // image_7.
        tv_title.transitionName = "title_" + itemId
        iv_bg.transitionName = "image_" + itemId
    }

    /**
     * A view without a transition name is paired with an empty string.
     */
    fun getSharedElementRawData(): Array<Pair<View, String>> = arrayOf(
        Pair(iv_bg, iv_bg.transitionName ?: ""),
        Pair(tv_title, tv_title.transitionName ?: "")
    )

    private fun loadImage(path: String) {
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv_bg)
    }
}
