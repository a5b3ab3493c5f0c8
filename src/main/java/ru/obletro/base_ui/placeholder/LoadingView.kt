package ru.obletro.base_ui.placeholder

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import ru.obletro.base_ui.R
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.makeGone
import ru.obletro.core_extensions.makeVisible

/**
 * A custom view that displays a loading animation on a filled or semi-transparent background.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CoreLoadingPlaceholder {

    /**
     * The color of the background in the LOADING state.
     */
    private var mBgColorFilled = Color.BLACK

    /**
     * The color of the background in the TRANSPARENT state.
     */
    private var mBgColorTransparent = ContextCompat.getColor(context, R.color.black_50)

    /**
     * The overlay is raised to elevation 6 so it draws above siblings with lower elevation. Being
     * clickable, it consumes touches so views underneath get no clicks while it is shown.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)
        ViewCompat.setElevation(this, 6.0f)
        isClickable = true
    }

    /**
     * Renders the loading view based on the given [state].
     * @param state The loading state of the view.
     */
    override fun render(state: BaseLoadingState.LOADING) {
        when (state) {
            BaseLoadingState.LOADING.NONE -> makeGone()
            BaseLoadingState.LOADING.LOADING -> showWithBackground(mBgColorFilled)
            BaseLoadingState.LOADING.TRANSPARENT -> showWithBackground(mBgColorTransparent)
        }
        // This runs after the when, so it reads the visibility just set. NONE hides the view and
        // cancels the animation; LOADING and TRANSPARENT show the view and play it.
        playOrCancelAnimation()
    }

    /**
     * Sets the background color of the view and makes it visible.
     * @param color The background color to set.
     */
    private fun showWithBackground(color: Int) {
        // The color is set before the view becomes visible, so it never appears with the previous
        // state's background.
        setBackgroundColor(color)
        makeVisible()
    }

    /**
     * Plays or cancels the loading animation based on the visibility of the view.
     */
    private fun playOrCancelAnimation() {
        if (visibility == View.VISIBLE) {
            findViewById<LottieAnimationView>(R.id.lavLoader).playAnimation()
        } else {
            findViewById<LottieAnimationView>(R.id.lavLoader).cancelAnimation()
        }
    }
}
