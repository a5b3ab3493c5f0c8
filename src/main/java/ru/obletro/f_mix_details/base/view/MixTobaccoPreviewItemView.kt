/*
 * Shows one tobacco of a mix as a read-only row: an image, the name, the brand, optional info and
 * archived icons, and a seek bar that fills from zero up to the tobacco's amount. populate stores
 * the calculation mode, fills the views, wires the info click, sets the bar's maximum from the
 * mode and then starts the fill animation. Each animation frame changes the bar's progress, which
 * fires onSeekListener. The listener writes a gram or percent label and moves it over the thumb,
 * so it depends on the mode flag set earlier in populate.
 */
package ru.obletro.f_mix_details.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.view_mix_tobacco_preview.view.*

import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.CalculationMode
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData

class MixTobaccoPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val glideOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.placeholder_taste_or_mix)
        .error(R.drawable.placeholder_taste_or_mix)

    /**
     * The "#" pattern prints no fraction digits, so a maxProgress of 100.0 shows as "100".
     */
    private val decimalFormatter = DecimalFormat("#")
    private var isWeightCalculationEnabled: Boolean = false

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_mix_tobacco_preview, this
        )
    }

    fun populate(
        tobaccoData: MixTobaccoItemData,
        onDescriptionClickAction: (tobacco: TobaccoInfo) -> Unit
    ) {
        // onSeekListener reads this on every progress change to choose the gram or percent string,
        // so it is set before the listener is attached and the animation starts.
        isWeightCalculationEnabled = tobaccoData.mode is CalculationMode.Weight

        val tobaccoInfo = tobaccoData.tobaccoInfo

        loadImage(tobaccoInfo.imageUrl)
        tv_title.text = tobaccoInfo.name
        tag_brand_name.text = tobaccoInfo.brandName
        iv_info.visibility = if (tobaccoInfo.description.isNotEmpty()) View.VISIBLE else View.GONE
        iv_archived.visibility = if (tobaccoInfo.isArchived) View.VISIBLE else View.GONE
        // The info block is clickable only when there is a description; otherwise its listener is
        // cleared, so a reused row does not keep an earlier item's action.
        if (tobaccoInfo.description.isNotEmpty()) {
            cl_tobacco_info.setSafeOnClickListener {
                onDescriptionClickAction(tobaccoInfo)
            }
        } else {
            cl_tobacco_info.setOnClickListener(null)
        }

        sb_max.text = decimalFormatter.format(tobaccoData.mode.maxProgress)
        // The mode's maxProgress is truncated to an Int for the bar, while sb_max shows the
        // formatted value.
        sb_amount.max = tobaccoData.mode.maxProgress.toInt()
        sb_amount.setOnSeekBarChangeListener(onSeekListener)

        // The seek bar only displays the amount, user touches are consumed
        sb_amount.setOnTouchListener { _, _ -> true }
        // customAmount is truncated to an Int and becomes the target of the fill animation.
        setProgressWithAnimation(tobaccoInfo.customAmount.toInt())
    }

    /**
     * Animates the progress from 0 to the target over 350 ms with an accelerating curve; each
     * frame sets sb_amount.progress and so updates the label through onSeekListener.
     */
    private fun setProgressWithAnimation(currentProgress: Int) {
        val progressAnimator = ValueAnimator.ofInt(0, currentProgress)
        progressAnimator.interpolator = AccelerateInterpolator()
        progressAnimator.duration = 350
        progressAnimator.addUpdateListener { animation ->
            sb_amount.progress = animation.animatedValue as Int
        }
        progressAnimator.start()
    }

    /**
     * Shows the placeholder while the image loads and when it fails, cross-fades the result in,
     * and center-crops it before rounding the corners.
     */
    private fun loadImage(path: String) {
        Glide.with(context)
            .load(path)
            .apply(glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste))
            )
            .into(iv_image)
    }

    private val onSeekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            tv_progress.let {
                val measureText = context.getString(
                    if (isWeightCalculationEnabled) R.string.mix_preview_gram
                    else R.string.mix_preview_percent,
                    progress
                )
                it.text = measureText
                // Center the label above the current thumb position
                val offsetStart = sb_amount.left + sb_amount.paddingLeft
                val offsetEnd = sb_amount.right - sb_amount.paddingRight
                // Maps progress linearly across the track inside the padding, using integer
                // division. For example, left 10, right 330 and padding 20 give a track from 30 to
                // 310, so progress 25 of 100 lands at 30 + 280 * 25 / 100 = 100.
                val offset = offsetStart + (((offsetEnd - offsetStart) * progress) / sb_amount.max)
                // Shifts the label left by half its width so its center sits over the thumb.
                it.x = (offset - tv_progress.width / 2).toFloat()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

}
