/*
 * A search box view that inflates its own layout, styles itself as a rounded, elevated card and
 * passes every edit of the search field to afterTextChangedAction as a string. The clear icon's
 * visibility comes only from isClearSearchVisible, never from the field's content. Tapping the
 * icon empties the field, which fires afterTextChangedAction with an empty string. Inflation in
 * init must come before initViews and initListeners, because both look up child views by id.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_brands_catalog.R

class SuggestTobaccoSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The setter reaches into the inflated layout, so assigning this property is only meaningful
     * after init has run.
     */
    var isClearSearchVisible: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.iv_clear).isVisible = value
        }

    /**
     * It defaults to a no-op, so edits made before a caller assigns it are dropped.
     */
    var afterTextChangedAction: (String) -> Unit = {}

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_suggest_tobacco_search, this)
        initViews()
        initListeners()
    }

    private fun initViews() {
        setBackgroundColor(context.color(R.color.mine_shaft))
        roundAllCorners(10)
        elevation = 4f
        // A property initializer does not run its setter, so the initial false value has to be
        // applied to the icon here.
        findViewById<ImageView>(R.id.iv_clear).isVisible = isClearSearchVisible
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_clear).setSafeOnClickListener {
            // Setting empty text triggers afterTextChanged, so callers receive "" through the same
            // callback as for typed input.
            findViewById<EditText>(R.id.et_search)
                .setText("")
        }
        findViewById<EditText>(R.id.et_search)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // do nothing
                }

                override fun afterTextChanged(text: Editable?) {
                    afterTextChangedAction.invoke(text.toString())
                }
            })
    }
}
