/*
 * Draws a collapsible five-star rating control: a tap on the collapsed button hides the main star
 * and fades five stars in, staggered, and a tap on a star reports its 1-based number through
 * onRatedAction. The shared state field goes from COLLAPSED to ANIMATING to EXPANDED through the
 * fade-in set's listeners, and back through the fade-out set and the main star fade; every click
 * handler checks it first. render(rate) fills stars up to rate and, if expanded, starts the
 * collapse, and its isRated flag drives the main star drawable and the shine. A global layout
 * listener, registered only while attached, forwards every layout pass to onWidthChangedAction.
 */
package ru.obletro.f_mix_details.base.view.rate_button

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import ru.obletro.f_mix_details.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.base_ui.extensions.setSelectorTint
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.animation.AnimationUtils
import ru.obletro.core_extensions.makeGone
import ru.obletro.core_extensions.makeVisible

/**
 * Delay step between stars, in ms: star index i starts i * 20 ms after its set starts, so the
 * fifth star starts at 80 ms.
 */
private const val ANIMATION_INTERVAL = 20L

/**
 * Length of each star fade and of the main star fade-in, in ms; with the stagger, a whole star set
 * takes 80 + 700 = 780 ms.
 */
private const val ANIMATION_DURATION = 700L

private const val VIEW_ALPHA_TRANSPARENT = 0f

private const val VIEW_ALPHA_OPAQUE = 1f

class RateButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val colorDarkLight = context.color(R.color.mine_shaft)
    private val colorSunglow = context.color(R.color.sunglow)

    /**
     * Both sets are built in initStarsAnimations, which init reaches through initStars, so they
     * are assigned before any public call can start them.
     */
    private lateinit var fadeInAnimatorSet: AnimatorSet
    private lateinit var fadeOutAnimatorSet: AnimatorSet

    /**
     * Shared by the click handlers and the animator listeners; clicks act only in COLLAPSED
     * (container) or EXPANDED (stars), so taps during a fade are ignored.
     */
    private var state: RATE_BUTTON_STATE = RATE_BUTTON_STATE.COLLAPSED
    private var stars: List<ImageView> = listOf()
    /**
     * Set by render from rate > 0 and read later, after a collapse, to pick the main star's look.
     */
    private var isRated = false

    /**
     * Receives the 1-based star number, 1 to 5.
     */
    var onRatedAction: ((Int) -> Unit) = {}
    /**
     * Called on every global layout pass while registered, not only when the width changes.
     */
    var onWidthChangedAction: () -> Unit = {}

    /**
     * Kept as one instance so the same reference can be removed on detach; declared before init so
     * it is already set when init registers it.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onWidthChangedAction() }

    /**
     * Field initializers above run before this block, so stars, state and the listener exist by
     * the time initStars and the attach logic use them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_rate_button, this)
        setRoundedBackgroundDrawable(28, colorDarkLight, colorSunglow)
        isSelected = false
        setSafeOnClickListener {
            // Taps on the container are ignored while ANIMATING or EXPANDED, so a running fade-in
            // is never restarted.
            if (state == RATE_BUTTON_STATE.COLLAPSED) {
                expand()
            }
        }
        initStars()
        // Listen for layout changes only while the view is attached to a window
        if (isAttachedToWindow) {
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            if (!isAttachedToWindow) {
                viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            } else {
                // One-shot detach listener: it removes itself and the layout listener, so no
                // callbacks reach onWidthChangedAction after detach.
                addOnAttachStateChangeListener(
                    object : OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            // NOP
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                            removeOnAttachStateChangeListener(this)
                            viewTreeObserver.removeOnGlobalLayoutListener(
                                onGlobalLayoutListener
                            )
                        }
                    }
                )
            }
        } else {
            // Not attached yet, so registration waits for attach; this outer listener is never
            // removed, so each later attach registers the layout listener again.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
                    if (!isAttachedToWindow) {
                        viewTreeObserver.removeOnGlobalLayoutListener(
                            onGlobalLayoutListener
                        )
                    } else {
                        // A fresh detach listener is added on each attach and removes itself when
                        // it fires, so only one is active per attachment.
                        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(view: View) {
                                // NOP
                            }

                            override fun onViewDetachedFromWindow(view: View) {
                                removeOnAttachStateChangeListener(this)
                                viewTreeObserver.removeOnGlobalLayoutListener(
                                    onGlobalLayoutListener
                                )
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // NOP
                }
            })
        }
    }

    fun render(rate: Int) {
        // Zero or any negative rate counts as unrated.
        isRated = rate > 0

        if (isRated) {
            // Stars are filled before any collapse, so they already show the new rate while fading
            // out.
            selectStars(rate)
            // When collapsed the result shows at once, with the shine made visible without
            // animation.
            if (state == RATE_BUTTON_STATE.COLLAPSED) {
                renderCollapsedRatedStateBg()
                findViewById<ImageView>(R.id.ivShine).makeVisible()
            } else {
                // collapse acts only from EXPANDED; during ANIMATING this call does nothing, but
                // isRated is already updated for the end of a running collapse.
                collapse()
            }
        } else {
            renderCollapsedRatedStateBg()
        }
    }

    fun collapse() {
        // From COLLAPSED or ANIMATING nothing starts, so a second call cannot overlap a running
        // fade.
        if (state == RATE_BUTTON_STATE.EXPANDED) {
            fadeOutAnimatorSet.start()
        }
    }

    private fun initStars() {
        // Layout order sets both the rating value (index + 1) and the stagger order.
        stars = listOf(
            findViewById(R.id.ivStar1),
            findViewById(R.id.ivStar2),
            findViewById(R.id.ivStar3),
            findViewById(R.id.ivStar4),
            findViewById(R.id.ivStar5)
        )
        setStarsTint(false)

        stars.forEachIndexed { index, starImageView ->
            starImageView.setSafeOnClickListener {
                if (state == RATE_BUTTON_STATE.EXPANDED) {
                    // For example, tapping the third star (index 2) fills stars 0 to 2, leaves 3
                    // and 4 as outlines and reports 3.
                    selectStars(index + 1)
                    // The tapped star's isSelected was just set from isRated by selectStars, so
                    // this reads that flag rather than the tap.
                    setStarsTint(!starImageView.isSelected)
                    onRatedAction(index + 1)
                }
            }
            starImageView.isSelected = false
        }

        findViewById<ImageView>(R.id.ivStarMain)
            .setSelectorTint(colorSunglow, colorDarkLight)

        // Must run after stars is filled, since one fade-in and one fade-out animator is built per
        // star.
        initStarsAnimations()
    }

    private fun initStarsAnimations() {
        val fadeInAnimators = mutableListOf<Animator>()
        val fadeOutAnimators = mutableListOf<Animator>()

        stars.forEachIndexed { index, imageView ->
            val fadeInAnimator = getFadeInAnimator(imageView)
            // Stagger: delays are 0, 20, 40, 60 and 80 ms for the five stars.
            fadeInAnimator.startDelay = ANIMATION_INTERVAL * index
            fadeInAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // NOP
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }

                override fun onAnimationStart(animator: Animator) {
                    // A star hidden at the end of an earlier fade-out is shown again as soon as
                    // its own delayed fade begins.
                    imageView.makeVisible()
                }
            })
            val fadeOutAnimator = getFadeOutAnimator(imageView)
            fadeOutAnimator.startDelay = ANIMATION_INTERVAL * index
            fadeOutAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Each star is hidden only when its own fade-out finishes, after its alpha
                    // reaches 0.
                    imageView.makeGone()
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }

                override fun onAnimationStart(animator: Animator) {
                    // NOP
                }
            })

            fadeInAnimators.add(fadeInAnimator)
            fadeOutAnimators.add(fadeOutAnimator)
        }

        fadeInAnimatorSet = AnimatorSet().apply {
            // All animators start together, and their startDelay values produce the staggered
            // wave.
            playTogether(fadeInAnimators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // NOP
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }

                override fun onAnimationStart(animator: Animator) {
                    // Blocks container and star taps for the whole fade-in.
                    state = RATE_BUTTON_STATE.ANIMATING
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // NOP
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Star taps are accepted only from here on, once the last star, delayed 80 ms,
                    // has finished.
                    state = RATE_BUTTON_STATE.EXPANDED
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }
            })
        }

        fadeOutAnimatorSet = AnimatorSet().apply {
            playTogether(fadeOutAnimators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // NOP
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }

                override fun onAnimationStart(animator: Animator) {
                    // State stays ANIMATING through the fade-out and the main star fade that
                    // follows; it becomes COLLAPSED only in showMainStar's end action.
                    state = RATE_BUTTON_STATE.ANIMATING
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // NOP
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // NOP
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Uses the isRated flag from the latest render to decide the main star's look.
                    renderCollapsedRatedStateBg()
                    showMainStar()
                }

                override fun onAnimationCancel(animator: Animator) {
                    // NOP
                }
            })
        }
    }

    /**
     * Only when the main star fade-in ends do star tints reset and container taps work again,
     * roughly 780 ms plus 700 ms after collapse starts.
     */
    private fun showMainStar() {
        with(AnimationUtils) {
            fadeIn(
                findViewById<ImageView>(R.id.ivStarMain), ANIMATION_DURATION,
                endAction = {
                    setStarsTint(false)
                    state = RATE_BUTTON_STATE.COLLAPSED
                    if (isSelected) {
                        // The shine fades in only when the container is selected, that is when the
                        // last render had a positive rate.
                        fadeIn(findViewById<ImageView>(R.id.ivShine), ANIMATION_DURATION)
                    }
                }
            )
        }
    }

    /**
     * Swaps the order of the same two colors passed to setSelectorTint: false gives sunglow first,
     * as in initStars and for the main star.
     */
    private fun setStarsTint(isSelected: Boolean) {
        stars.forEach { imageView ->
            if (isSelected) {
                imageView.setSelectorTint(colorDarkLight, colorSunglow)
            } else {
                imageView.setSelectorTint(colorSunglow, colorDarkLight)
            }
        }
    }

    private fun renderCollapsedRatedStateBg() {
        // Copies isRated into the container's own selected flag, which showMainStar later checks
        // for the shine.
        isSelected = isRated
        findViewById<ImageView>(R.id.ivStarMain).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (isSelected) {
                        true -> R.drawable.ic_star_filled
                        false -> R.drawable.ic_star
                    }
                )
            )
            // The qualified reference reads the container's flag set above, not the ImageView's
            // own isSelected that apply would resolve to.
            isSelected = this@RateButtonView.isSelected
        }
    }

    /**
     * Every star gets the same isSelected value, isRated, whatever its index; only the drawable
     * depends on rate, with indices below rate filled.
     */
    private fun selectStars(rate: Int) {
        stars.forEachIndexed { ind, starImageView ->
            starImageView.setImageResource(if (ind < rate) R.drawable.ic_star_filled else R.drawable.ic_star)
            starImageView.isSelected = isRated
        }
    }

    /**
     * The state changes come from the fade-in set's listeners, not from here.
     */
    private fun expand() {
        findViewById<ImageView>(R.id.ivStarMain).makeGone()
        findViewById<ImageView>(R.id.ivShine).makeGone()
        fadeInAnimatorSet.start()
    }

    /**
     * One target value, so alpha animates from the view's current alpha up to 1.
     */
    private fun getFadeInAnimator(view: View) = ObjectAnimator
        .ofFloat(view, View.ALPHA, VIEW_ALPHA_OPAQUE)
        .setDuration(ANIMATION_DURATION)

    /**
     * Animates from the current alpha down to 0; the fade-out listener then calls makeGone on the
     * star.
     */
    private fun getFadeOutAnimator(view: View) = ObjectAnimator
        .ofFloat(view, View.ALPHA, VIEW_ALPHA_TRANSPARENT)
        .setDuration(ANIMATION_DURATION)
}
