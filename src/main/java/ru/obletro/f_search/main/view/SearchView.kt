/*
 * Search bar that switches between a collapsed card, inset by a margin with rounded corners, and
 * an expanded full-width bar with square corners. expand and collapse set isExpanded, which
 * reports every write through onExpandedStateChangeAction. They also animate corners and margins
 * together and rebind the action button to the opposite transition. Typed text reaches listeners
 * through searchQueryObservable, which is gated by isUserInput so that text set by setQuery is not
 * emitted again. The keyboard search key goes to onSearchAction instead. isUserInput only turns
 * true once the view has been laid out, and at that point a collapsed view is also snapped into
 * its collapsed shape.
 */
package ru.obletro.f_search.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_search.view.*
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.dpToPx
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.updateMargins
import ru.obletro.f_search.R

private const val CORNER_RADIUS_COLLAPSED = 10
private const val CORNER_RADIUS_EXPANDED = 0
private const val ANIMATION_DURATION = 200L

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Used both as the view's padding and as the collapsed outer margin; expanded margins drop to
     * zero.
     */
    private val marginCollapsed = context.resources.getDimensionPixelOffset(R.dimen.margin_16)

    var onExpandedStateChangeAction: (expandedState: Boolean) -> Unit = {}

    var onSearchAction: (query: String, isPopular: Boolean) -> Unit = { _, _ -> }

    // false while the query text is being set programmatically
    var isUserInput: Boolean = false

    /**
     * The callback runs before the field is stored, so reading isExpanded inside it still gives
     * the old value. collapse writes false even when already collapsed, so the callback can fire
     * with an unchanged value.
     */
    var isExpanded: Boolean = false
        set(value) {
            onExpandedStateChangeAction(value)
            field = value
        }

    /**
     * Each read builds a fresh observable. skipInitialValue drops the text present at
     * subscription, and the filter checks isUserInput at the moment of each change, so text set by
     * setQuery is dropped.
     */
    val searchQueryObservable: Observable<String>
        get() = et_search.afterTextChangeEvents()
            .skipInitialValue()
            .filter { isUserInput }
            .map { it.editable?.toString() ?: "" }
            .hide()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search, this)
        setBackgroundColor(context.color(R.color.mine_shaft))
        elevation = 4.dpToPx.toFloat()
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
        setPadding(marginCollapsed, marginCollapsed, marginCollapsed, marginCollapsed)
        // If layout has already happened, the collapsed shape is applied now. Otherwise the
        // listener waits for the first layout and removes itself so it runs only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            isUserInput = true
            if (!isExpanded) {
                collapse(true)
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    isUserInput = true
                    if (!isExpanded) {
                        collapse(true)
                    }
                }
            })
        }
        initListeners()
    }

    /**
     * Equal text does nothing. isUserInput is cleared around setText to hide programmatic text
     * from searchQueryObservable. The cursor then moves to the end and the bar expands with
     * animation.
     */
    fun setQuery(newQuery: String) {
        if (newQuery != et_search.text.toString()) {
            isUserInput = false
            et_search.setText(newQuery)
            et_search.setSelection(newQuery.length)
            expand()
            isUserInput = true
        }
    }

    /**
     * Jumps to the requested state without animation, and collapse(true) keeps the current text.
     */
    fun setExpandedState(isExpanded: Boolean) {
        if (this.isExpanded == isExpanded) {
            return
        }
        if (isExpanded) {
            expand(true)
        } else {
            collapse(true)
        }
    }

    fun onExpandedBackClick() {
        collapse()
    }

    private fun initListeners() {
        // Returns true for every action id, so the editor consumes all keyboard actions, but only
        // the search action reports a query, with isPopular false.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction(et_search.text.toString(), false)
                hideKeyboard()
            }
            true
        }

        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        et_search.setOnTouchListener { v, _ ->
            expand()
            v.performClick()
            false
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                btn_clear.isVisible = editable.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Clearing fires the TextWatcher, which hides this button, and emits an empty query when
        // isUserInput is true.
        btn_clear.setSafeOnClickListener {
            et_search.setText("")
        }
    }

    /**
     * The guard stops repeated expansions from re-running the animations and firing the callback
     * again.
     */
    private fun expand(skipAnimation: Boolean = false) {
        if (isExpanded) {
            return
        }
        isExpanded = true
        animateCorners(CORNER_RADIUS_COLLAPSED, CORNER_RADIUS_EXPANDED, skipAnimation)
        animateMargins(marginCollapsed, 0, skipAnimation)
        btn_action.setImageResource(R.drawable.ic_back_arrow)
        btn_action.setSafeOnClickListener {
            onExpandedBackClick()
        }
    }

    private fun collapse(skipAnimation: Boolean = false) {
        isExpanded = false
        // Only animated collapses clear the text. Instant ones, used at first layout and by
        // setExpandedState, keep it.
        if (!skipAnimation) {
            et_search.setText("")
        }
        et_search.clearFocus()
        hideKeyboard()
        animateCorners(CORNER_RADIUS_EXPANDED, CORNER_RADIUS_COLLAPSED, skipAnimation)
        animateMargins(0, marginCollapsed, skipAnimation)
        btn_action.setImageResource(R.drawable.ic_search)
        btn_action.setSafeOnClickListener {
            expand()
            et_search.requestFocus()
        }
    }

    private fun animateCorners(startRadius: Int, endRadius: Int, skipAnimation: Boolean) {
        ValueAnimator.ofInt(startRadius, endRadius).apply {
            // A zero duration lets the animator land on its end value without a visible
            // transition.
            duration = if (skipAnimation) 0 else ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                (it.animatedValue as Int).let { newRadius ->
                    this@SearchView.roundAllCorners(newRadius)
                }
            }
            start()
        }
    }

    private fun animateMargins(startMargins: Int, endMargins: Int, skipAnimation: Boolean) {
        ValueAnimator.ofInt(startMargins, endMargins).apply {
            duration = if (skipAnimation) 0 else ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
            // The top margin gets half the value: a 48 px margin yields a 24 px top and 48 px on
            // the other three sides.
            addUpdateListener {
                (it.animatedValue as Int).let { newMargins ->
                    this@SearchView.updateMargins(
                        newMargins,
                        newMargins / 2,
                        newMargins,
                        newMargins
                    )
                }
            }
            start()
        }
    }
}
