/*
 * A contest card built on MaterialCardView. init inflates its content and sets its color, corner
 * radius, a 6 dp elevation and its clickable state. populate then fills the title, status,
 * description and background image.
 */
package ru.obletro.f_contests.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.view_contest.view.*
import ru.obletro.core_extensions.getDpToPx
import ru.obletro.core_extensions.makeClickable
import ru.obletro.core_extensions.other.formatDate
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.f_contests.R

class ContestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * A placeholder shows while loading and a plain color on error. dontTransform stops Glide from
     * applying a scale transform.
     */
    private val glideOptions = RequestOptions()
        .placeholder(R.drawable.bg_mix_card)
        .error(R.color.mine_shaft)
        .dontTransform()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_contest, this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.mine_shaft))
        radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_card_mix).toFloat()
        elevation = getDpToPx(6).toFloat()
        makeClickable()
    }

    fun populate(contestInfo: ContestInfo) {
        tv_title.text = contestInfo.name
        // Active contests show their formatted end date, and finished ones show a fixed string.
        tv_status.text = if (contestInfo.isActive) {
            context.getString(R.string.contests_date_end, contestInfo.dateEnd.formatDate())
        } else {
            context.getString(R.string.contests_finished)
        }
        tv_description.text = contestInfo.description
        loadImage(contestInfo.imageUrl)
    }

    private fun loadImage(path: String) {
        // The background image loads through Glide with the view's context and crossfades in.
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv_bg)
    }
}
