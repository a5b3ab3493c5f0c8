/*
 * Inflates a toolbar layout, publishes its button clicks as EVENT values and draws a
 * MixDetailsToolbarState onto the title, favorite icon, name field and save button. render stores
 * the state object it is given. The text watcher and the animation listeners then write into that
 * same object. A circular reveal on v_edit_reveal shows or hides the name-editing layer. Each new
 * animation cancels the previous one and drops its listeners first. Save, and clear on an empty
 * name, emit their event only after the hide animation ends.
 */
package ru.obletro.f_mix_details.base.view.toolbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.view_mix_details_toolbar.view.*

import ru.obletro.base_ui.extensions.afterTextChanged
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.makeInvisible
import ru.obletro.core_extensions.makeVisible
import ru.obletro.core_extensions.showKeyboard
import ru.obletro.f_mix_details.R

import kotlin.math.max

class MixDetailsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Replaced on each render; later edits from typing or animation ends go into this same
     * instance, which is the caller's object.
     */
    private var toolbarState = MixDetailsToolbarState()
    private val drawableFavoriteEnabled = ContextCompat.getDrawable(context, R.drawable.ic_heart_filled)
    private val drawableFavoriteDisabled = ContextCompat.getDrawable(context, R.drawable.ic_heart)?.apply {
        setTint(ContextCompat.getColor(context, R.color.caribbean_green))
    }

    /**
     * A PublishSubject, so a subscriber only receives clicks made after it subscribes.
     */
    private val onButtonsClickSubject = PublishSubject.create<EVENT>()

    private var revealAnimator: Animator? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_mix_details_toolbar, this)

        initView()
    }

    fun getOnButtonsClickObservable(): Observable<EVENT> {
        // hide() returns a plain Observable, so callers cannot push events into the subject.
        return onButtonsClickSubject
            .hide()
    }

    fun render(toolbarState: MixDetailsToolbarState) {
        this.toolbarState = toolbarState

        btn_edit.visibility = if (toolbarState.isEditButtonVisible) View.VISIBLE else View.GONE
        btn_favorite.visibility = if (toolbarState.isFavoriteButtonVisible) View.VISIBLE else View.GONE

        renderTitle(toolbarState)
        renderFavorite(toolbarState)
        // setText fires the afterTextChanged watcher, which writes the text back into mixName and
        // re-renders the save button.
        renderEditText(toolbarState)
        renderApply(toolbarState)
        // Runs last, so every view already shows the new state when a SHOW or HIDE animation
        // starts.
        renderRevealAnimation(toolbarState)
    }

    private fun initView() {
        btn_back.setSafeOnClickListener {
            hideKeyboard()
            onButtonsClickSubject.onNext(EVENT.BACK)
        }

        btn_edit.setSafeOnClickListener {
            hideKeyboard()
            onButtonsClickSubject.onNext(EVENT.EDIT)
        }

        btn_share.setSafeOnClickListener {
            hideKeyboard()
            onButtonsClickSubject.onNext(EVENT.SHARE)
        }

        // Unlike the other buttons, favorite leaves the keyboard open.
        btn_favorite.setSafeOnClickListener {
            onButtonsClickSubject.onNext(EVENT.FAVORITES)
        }

        btn_clear.setSafeOnClickListener {
            onClearClick()
        }

        btn_save.setSafeOnClickListener {
            hideKeyboard()
            // SAVE is emitted from the end listener, after the layer has shrunk and become
            // invisible.
            hideEditNameLayoutWithAction {
                onButtonsClickSubject.onNext(EVENT.SAVE)
            }
        }

        // Updates only mixName and the save button; the title keeps its old text until the next
        // render.
        et_input.afterTextChanged {
            toolbarState.mixName = it?.toString().orEmpty()
            renderApply(toolbarState)
        }
    }

    private fun renderTitle(state: MixDetailsToolbarState) {
        tv_title.text = state.mixName
    }

    private fun renderFavorite(state: MixDetailsToolbarState) {
        btn_favorite.setImageDrawable(if (state.isInFavorites) drawableFavoriteEnabled else drawableFavoriteDisabled)
    }

    private fun renderEditText(state: MixDetailsToolbarState) {
        et_input.setText(state.mixName)
    }

    private fun renderRevealAnimation(state: MixDetailsToolbarState) {
        when {
            state.revealState == REVEAL_STATE.IDLE -> return
            state.revealState == REVEAL_STATE.SHOW -> showEditNameLayout()
            else -> hideEditNameLayoutWithAction()
        }
    }

    private fun renderApply(state: MixDetailsToolbarState) {
        btn_save.visibility = if (state.isApplyEnabled()) View.VISIBLE else View.GONE
    }

    private fun onClearClick() {
        // Two steps: the first tap on "abc" empties the field, and the watcher sets mixName to "".
        // A second tap finds it empty, closes the layer and emits CLEAR.
        if (toolbarState.mixName.isNotEmpty()) {
            et_input.setText("")
        } else {
            hideKeyboard()
            hideEditNameLayoutWithAction {
                onButtonsClickSubject.onNext(EVENT.CLEAR)
            }
        }
    }

    private fun showEditNameLayout() {
        // Stopping the old animator first means at most one reveal animation runs at a time.
        stopRevealAnimation()
        revealAnimator = getRevealAnimator()
        revealAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                toolbarState.resetRevealState()
                toolbarState.isEditNameVisible = true
                // The keyboard opens and the cursor moves to the end of the text only once the
                // layer is fully shown.
                et_input.showKeyboard()
                et_input.setSelection(et_input.length())
            }
        })
        // The view is made visible before start so that the growing circle can be seen.
        v_edit_reveal.makeVisible()
        revealAnimator!!.start()
    }

    private fun hideEditNameLayoutWithAction(onEndAction: () -> Unit = {}) {
        stopRevealAnimation()
        revealAnimator = getRevealAnimator(reveal = false)
        revealAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                toolbarState.resetRevealState()
                toolbarState.isEditNameVisible = false
                // The view is hidden only at the end, so the shrinking circle stays on screen.
                v_edit_reveal.makeInvisible()

                onEndAction.invoke()
            }
        })
        v_edit_reveal.makeVisible()
        revealAnimator!!.start()
    }

    private fun getRevealAnimator(reveal: Boolean = true): Animator {
        val view = if (reveal) btn_favorite else btn_clear
        val point = getRevealCenter(view)

        // A 1080x168 layer gives radius 1080: a reveal grows 0→1080 from the favorite button and a
        // hide shrinks 1080→0 toward the clear button, over 250 ms.
        val startRadius = if (reveal) 0F
        else max(v_edit_reveal.width, v_edit_reveal.height).toFloat()

        val endRadius = if (reveal) max(v_edit_reveal.width, v_edit_reveal.height).toFloat()
        else 0F

        return ViewAnimationUtils.createCircularReveal(v_edit_reveal, point.x, point.y, startRadius, endRadius).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250
        }
    }

    private fun stopRevealAnimation() {
        // cancel runs before removeAllListeners, and Animator.cancel calls onAnimationEnd on a
        // started animation, so the old end actions still run once.
        revealAnimator?.cancel()
        revealAnimator?.removeAllListeners()
    }

    private fun getRevealCenter(view: View): Point {
        // Uses the view's position in its parent: left 900 and right 1020 give x = 1020 - 60 =
        // 960.
        val x = view.right - (view.right - view.left) / 2
        val y = view.bottom - (view.bottom - view.top) / 2

        return Point(x, y)
    }
}
