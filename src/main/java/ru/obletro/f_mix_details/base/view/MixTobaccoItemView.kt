/*
 * Shows one tobacco of a mix as a row with image, name, brand, archive and info icons, and a seek
 * bar for its amount, and reports amount changes back to its owner. populate binds the data and
 * stores the callback; the seek listener calls that callback with the progress, the tobacco id and
 * a finished flag, repeatedly while dragging and once on release. While attached to a window, the
 * view injects its dependencies and listens on the RxBus for TobaccoAmountChangedEvent, moving the
 * bar to the bound tobacco's amount unless the user is dragging. Bus events change nothing until
 * populate has set a tobacco id.
 */
package ru.obletro.f_mix_details.base.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_mix_tobacco.view.*

import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.core.CoreView
import ru.obletro.core_arch.injector.Injector
import ru.obletro.core_arch.state.BaseScreenState
import ru.obletro.core_extensions.actionIfChanged
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.CalculationMode
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.event.TobaccoAmountChangedEvent

/**
 * Tick count shown on the seek bar only while the thumb is being dragged; zero hides the ticks
 * again after release.
 */
private const val COUNT_INDICATORS_ENABLED = 6
private const val COUNT_INDICATORS_DISABLED = 0

class MixTobaccoItemView : ConstraintLayout, CoreView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_mix_tobacco, this)
    }

    @Inject
    lateinit var rxBus: RxBus

    private val glideOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.placeholder_taste_or_mix)
        .error(R.drawable.placeholder_taste_or_mix)

    /**
     * Built once at construction, but its callbacks read onSeekAction and tobaccoId when they
     * fire, so a later populate takes effect without a new listener.
     */
    private val seekChangeListener: OnSeekChangeListener = createSeekChangeListener()

    /**
     * The "#" pattern prints the maximum with no fraction digits, e.g. 20.0 becomes "20".
     */
    private val decimalFormatter: DecimalFormat = DecimalFormat("#")

    private var injector: Injector? = null

    /**
     * A no-op default, so seek events that arrive before populate do nothing.
     */
    private var onSeekAction: (Float, Long, Boolean) -> Unit = { _, _, _ -> }

    /**
     * Starts as an already-disposed handle so the field is never null and disposing it on detach
     * is harmless.
     */
    private var tobaccoAmountChangedDisposable: Disposable = Disposables.disposed()

    /**
     * -1 means no tobacco is bound yet; bus events are ignored until populate sets a real id.
     */
    private var tobaccoId: Long = -1L
    /**
     * True from touch start to touch stop; while set, bus updates may not move the thumb under the
     * user's finger.
     */
    private var isSeekInProgress = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection runs on every attach and is reset on detach, so rxBus is set up again each
        // time the view is attached.
        injector = ComponentProvider.widgetComponentProvider(this::class, context)
        injector?.run(this)

        // The error consumer is empty, so any error from the bus stream is dropped without a
        // message.
        tobaccoAmountChangedDisposable = rxBus.observeEvent(TobaccoAmountChangedEvent::class.java).subscribe(
            {
                if (tobaccoId != -1L) {
                    // The event must contain this row's tobacco; first throws if no id matches.
                    val tobacco = it.tobaccos.first { tobacco -> tobacco.id == tobaccoId }
                    changeTobaccoAmount(tobacco.customAmount)
                }
            },
            {
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops bus updates while the view is off-screen; the next attach subscribes again.
        tobaccoAmountChangedDisposable.dispose()
        injector?.reset()
        injector = null
    }

    override fun getScreenState(): BaseScreenState? = null

    fun populate(
        tobaccoData: MixTobaccoItemData,
        onSeekAction: (Float, Long, Boolean) -> Unit,
        onDescriptionClickAction: (TobaccoInfo) -> Unit
    ) {
        val tobacco = tobaccoData.tobaccoInfo
        tobaccoId = tobacco.id
        // An empty tag means the seek bar has not been initialised yet
        if (isb_amount.tag == null) {
            // The tag only marks the bar as set up, so later binds of this view skip setting the
            // max and the first animation here.
            isb_amount.tag = tobacco.customAmount.hashCode()
            isb_amount.max = tobaccoData.mode.maxProgress
            setProgressWithAnimation(tobacco.customAmount, tobaccoData.mode)
        }
        this.onSeekAction = onSeekAction
        loadImage(tobacco.imageUrl)
        tv_title.text = tobacco.name
        tag_brand_name.text = tobacco.brandName
        isb_amount.setOnSeekChangeListener(seekChangeListener)
        val customAmount = tobacco.customAmount
        // A zero amount always re-animates; for other amounts the animation is handed to
        // actionIfChanged together with the new amount.
        if (customAmount == 0f) {
            setProgressWithAnimation(tobacco.customAmount, tobaccoData.mode)
        } else {
            isb_amount.actionIfChanged(customAmount) {
                setProgressWithAnimation(tobacco.customAmount, tobaccoData.mode)
            }
        }
        iv_info.visibility = if (tobacco.description.isNotEmpty()) View.VISIBLE else View.GONE
        iv_archived.visibility = if (tobacco.isArchived) View.VISIBLE else View.GONE
        // The click listener is cleared when there is no description, so a reused row cannot keep
        // a click action for an earlier tobacco.
        if (tobacco.description.isNotEmpty()) {
            cl_tobacco_info.setSafeOnClickListener {
                onDescriptionClickAction.invoke(tobacco)
            }
        } else {
            cl_tobacco_info.setOnClickListener(null)
        }
    }

    private fun changeTobaccoAmount(amount: Float) {
        // Skipped while dragging so the bus value does not fight the user's thumb.
        if (!isSeekInProgress) {
            isb_amount.setProgress(amount)
            sb_max.text = decimalFormatter.format(isb_amount.max)
        }
    }

    /**
     * Drops the bar to the mode's minimum, then animates up to currentProgress over 250 ms with
     * acceleration; e.g. minimum 0 and target 15 sweep from 0 to 15.
     */
    private fun setProgressWithAnimation(currentProgress: Float, currentMode: CalculationMode) {
        isb_amount.setProgress(currentMode.minProgress)
        isb_amount.max = currentMode.maxProgress
        sb_max.text = decimalFormatter.format(isb_amount.max)
        ValueAnimator.ofFloat(currentMode.minProgress, currentProgress).apply {
            this.interpolator = AccelerateInterpolator()
            this.duration = 250L
            this.addUpdateListener {
                isb_amount.setProgress((it.animatedValue as Float))
            }
        }.start()
    }

    /**
     * Shows the placeholder while loading and on error, then cross-fades to the image,
     * center-cropped with rounded corners.
     */
    private fun loadImage(path: String) {
        Glide.with(context)
            .load(path)
            .apply(this.glideOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_radius_image_taste))
            )
            .into(iv_image)
    }

    private fun createSeekChangeListener(): OnSeekChangeListener {
        return object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let {
                    // Only user moves are reported, with finished set to false, so setProgress
                    // calls from animations or bus events do not echo back to the owner.
                    if (it.fromUser) {
                        val progressFloat = it.progressFloat
                        onSeekAction.invoke(progressFloat, tobaccoId, false)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                onTrackingTouch(true)
                isSeekInProgress = true
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                onTrackingTouch(false)
                isSeekInProgress = false
                // Reports the value at release with finished set to true; a null seek bar reports
                // 0.
                onSeekAction.invoke(seekBar?.progress?.toFloat() ?: 0f, tobaccoId, true)
            }
        }
    }

    /**
     * While dragging, the thumb and its text are hidden and the ticks are shown; on release all
     * three are restored.
     */
    private fun onTrackingTouch(isStart: Boolean) {
        isb_amount.run {
            hideThumbText(isStart)
            hideThumb(isStart)
            hideThumbText(isStart)
            setTickCount(if (isStart) COUNT_INDICATORS_ENABLED else COUNT_INDICATORS_DISABLED)
        }
    }
}
