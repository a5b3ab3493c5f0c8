/*
 * Renders a rounded card with a mix's hardness label, a weight-calculation toggle, a weight
 * SwitchView and either a five-star rating or a like counter. populate is the entry point: it
 * writes the label and toggle from HardnessItemData, wires both callbacks, and hands off to
 * renderRating for Simple data or renderLikes for Contest data. The weight switch is shown or
 * hidden directly on the first populate and faded on later ones. onLayout passes the card's inner
 * width to the switch on every layout pass.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.animation.AnimationUtils
import ru.obletro.core_extensions.makeVisible
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.data.HardnessItemData

/**
 * Duration used by both the fade-in and the fade-out of the weight switch.
 */
private const val FADE_ANIMATION_DURATION = 225L

class MixHardnessItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Runs before the stars initializer below, because Kotlin initializes in declaration order, so
     * the five star views already exist when they are looked up.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_mix_hardness, this)

        orientation = VERTICAL
        setRoundedBackgroundDrawable(10, R.color.mine_shaft)
        val padding = resources.getDimensionPixelSize(R.dimen.margin_16)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Stars are listed first to fifth so renderRating can compare each index with the rating; each
     * gets a tint tied to its selected state, which renderRating sets.
     */
    private val stars = listOf<ImageView>(
            findViewById(R.id.iv_star_1),
            findViewById(R.id.iv_star_2),
            findViewById(R.id.iv_star_3),
            findViewById(R.id.iv_star_4),
            findViewById(R.id.iv_star_5)
    ).also { stars ->
        stars.forEach { star ->
            star.setSelectorTint(
                    context.color(R.color.sunglow),
                    context.color(R.color.alto)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Passes the content width, e.g. 1080 - 48 - 48 = 984 px for 48 px padding, so the switch
        // receives the current size after each layout.
        this@MixHardnessItemView.findViewById<SwitchView>(R.id.sw_weight)
                .onParentLayoutCalled(measuredWidth - paddingStart - paddingEnd)
    }

    fun populate(hardnessData: HardnessItemData,
                 onCalculationModeChanged: (Boolean) -> Unit,
                 onWeightSwitchStateChanged: (SwitchState) -> Unit) {

        this.findViewById<TextView>(R.id.tv_hardness_value).text =
                context.getString(hardnessData.hardnessStringResId)

        // Overwritten from the data on every populate, so the toggle shows the caller's state
        // rather than one toggled locally.
        findViewById<SwitchCompat>(R.id.sw_calculate).isChecked = hardnessData.isWeightCalculationEnabled

        // The initial state is applied without animation only once; the tag marks it as done
        if (findViewById<SwitchView>(R.id.sw_weight).tag == null) {
            findViewById<SwitchView>(R.id.sw_weight).visibility =
                    if (hardnessData.isWeightCalculationEnabled) View.VISIBLE else View.GONE
            findViewById<SwitchView>(R.id.sw_weight).alpha =
                    if (hardnessData.isWeightCalculationEnabled) 1f else 0f
            findViewById<SwitchView>(R.id.sw_weight).tag = hardnessData.isWeightCalculationEnabled.hashCode()
        }

        findViewById<SwitchView>(R.id.sw_weight).onSwitchStateChanged = onWeightSwitchStateChanged
        findViewById<SwitchView>(R.id.sw_weight).render(hardnessData.switchState)

        // actionIfChanged hands the new flag to the lambda: true fades the switch in to alpha 1,
        // anything else fades it out to 0.
        findViewById<SwitchView>(R.id.sw_weight).actionIfChanged(hardnessData.isWeightCalculationEnabled) { value ->
            if (value == true) {
                AnimationUtils.fadeIn(this.findViewById<SwitchView>(R.id.sw_weight), FADE_ANIMATION_DURATION, 1f)
            } else {
                AnimationUtils.fadeOut(this.findViewById<SwitchView>(R.id.sw_weight), FADE_ANIMATION_DURATION, endAlpha = 0f)
            }
        }
        // Reports the toggle's checked state as read at click time; the listener is set again on
        // each populate, so it uses the newest onCalculationModeChanged.
        findViewById<SwitchCompat>(R.id.sw_calculate).setSafeOnClickListener {
            onCalculationModeChanged(findViewById<SwitchCompat>(R.id.sw_calculate).isChecked)
        }
        // Only the matching block is made visible here; the other keeps whatever visibility the
        // layout or an earlier call gave it.
        when (hardnessData) {
            is HardnessItemData.Simple -> renderRating(hardnessData.rate, hardnessData.ratesCount)
            is HardnessItemData.Contest -> renderLikes(
                    hardnessData.isLiked,
                    hardnessData.likesCount,
                    hardnessData.isCurrentUserMix
            )
        }
    }

    private fun renderRating(rate: Double, ratesCount: Int) {
        findViewById<LinearLayout>(R.id.v_rating).makeVisible()

        // With no ratings a placeholder string is shown; otherwise rate is printed through
        // toString, e.g. 4.5 as "4.5", next to a plural count.
        findViewById<TextView>(R.id.tv_rate).text =
                if (ratesCount > 0)
                    context.getString(
                            R.string.mix_rating,
                            rate.toString(),
                            resources.getQuantityString(R.plurals.rate_count, ratesCount, ratesCount)
                    )
                else context.getString(R.string.mix_no_rates)

        // Fractional part, e.g. 3.5 gives 0.5; toInt truncates, so 3.9 still counts three whole
        // stars.
        val ratePart = (rate - rate.toInt())

        // For 3.5, indices 0 to 2 are filled, index 3 is half-filled and index 4 is empty; 4.0
        // shows no half star because ratePart is zero.
        stars.forEachIndexed { index, starView ->
            if (index + 1 <= rate.toInt()) {
                starView.isSelected = true
                starView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled))
            } else if (ratePart != 0.0 && index == rate.toInt()) {
                starView.isSelected = true
                starView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_half_filled))
            } else {
                starView.isSelected = false
                starView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))
            }
        }
    }

    private fun renderLikes(isLiked: Boolean, likesCount: Int, isCurrentUserMix: Boolean) {
        findViewById<LinearLayout>(R.id.v_like).makeVisible()
        findViewById<TextView>(R.id.tv_likes_count).text = likesCount.toString()
        // Ownership outranks like state: the author's own mix always shows the users' likes text,
        // whatever isLiked is.
        findViewById<TextView>(R.id.tv_like_status).text = context.getString(
                when {
                    isCurrentUserMix -> R.string.mix_users_likes
                    isLiked -> R.string.mix_liked
                    else -> R.string.mix_not_liked
                }
        )

        findViewById<ImageView>(R.id.iv_like).also { heartIcon ->
            heartIcon.isSelected = isLiked
            heartIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            heartIcon.context,
                            if (isLiked) R.drawable.ic_like_filled
                            else R.drawable.ic_like
                    )
            )
        }
    }
}
