/*
 * A toolbar that switches between a title mode and a search mode with an edit field. render() sets
 * the title, the back icon and the search mode from a state object. The private isSearchActive
 * flag, also flipped by the back and search buttons, decides which views are visible and which
 * icon the back button shows. Edits in the search field reach callers through
 * searchQueryChangeObservable.
 */
package ru.obletro.f_brands_catalog.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import kotlinx.android.synthetic.main.view_brands_catalog_toolbar.view.*
import ru.obletro.base_ui.extensions.afterTextChanged
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.hideKeyboard
import ru.obletro.core_extensions.showKeyboard
import ru.obletro.f_brands_catalog.R

class BrandsCatalogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The init block runs before the properties declared below are initialized, which works
     * because initListeners only registers lambdas that read those properties later, on click.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_brands_catalog_toolbar, this)
        initListeners()
    }

    private var isSearchActive = false

    var onBackClickAction: () -> Unit = {}
    var onSearchClickAction: () -> Unit = {}
    var backButtonResource = R.drawable.ic_close

    /**
     * Each read of this property builds a new stream. skipInitialValue drops the text already
     * present at subscription, so subscribers see only later edits.
     */
    val searchQueryChangeObservable: Observable<String>
        get() = et_search
            .afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .hide()

    /**
     * A non-empty query enters search mode without clearing the field. animateTitleSwitch then
     * forces search mode off, clears the text and resets the flag on the state object itself.
     */
    fun render(state: BrandsCatalogToolbarState) = with(state) {
        renderTitle(state)
        if (searchQuery.isNotEmpty()) {
            isSearchActive = true
            swapTitle(false)

            // The text is written only when it differs, so re-rendering the query the field
            // already holds does not emit a fresh edit or move the cursor.
            if (et_search.text.toString() != searchQuery) {
                et_search.setText(searchQuery)
                et_search.setSelection(searchQuery.length)
            }
        }
        if (animateTitleSwitch) {
            isSearchActive = false
            swapTitle()
            animateTitleSwitch = false
        }
        renderBackButton(state.isTobaccosScreenOpened)
    }

    private fun renderTitle(state: BrandsCatalogToolbarState) {
        if (state.isTobaccosScreenOpened) tv_title.text = state.toolbarTitle
        else tv_title.text = context.getString(R.string.brands_catalog_toolbar_title)
    }

    private fun renderBackButton(isTobaccosScreenOpened: Boolean) {
        backButtonResource = if (isTobaccosScreenOpened) {
            R.drawable.ic_back_arrow
        } else {
            R.drawable.ic_cancel
        }
        // While search is active the back arrow stays, whatever the screen-dependent icon is.
        btn_back.setImageResource(if (isSearchActive) R.drawable.ic_back_arrow else backButtonResource)
    }

    private fun swapTitle(needToClearQuery: Boolean = true) {
        if (isSearchActive) {
            btn_back.setImageResource(R.drawable.ic_back_arrow)
            tv_title.visibility = GONE
            btn_search.visibility = GONE
            et_search.visibility = VISIBLE
            et_search.showKeyboard()
        } else {
            btn_back.setImageResource(backButtonResource)
            et_search.visibility = GONE
            tv_title.visibility = VISIBLE
            btn_search.visibility = VISIBLE
            et_search.hideKeyboard()
        }
        if (needToClearQuery) {
            // Clearing here emits an empty string to searchQueryChangeObservable subscribers.
            et_search.setText("")
        }
    }

    private fun toggleSearchState() {
        isSearchActive = !isSearchActive
        swapTitle()
    }

    private fun initListeners() {
        btn_back.setSafeOnClickListener {
            // In search mode, back leaves search instead of calling onBackClickAction.
            if (isSearchActive) toggleSearchState() else onBackClickAction()
        }
        btn_search.setSafeOnClickListener {
            onSearchClickAction()
            toggleSearchState()
        }
        btn_clear.setSafeOnClickListener { et_search.setText("") }
        et_search.afterTextChanged {
            btn_clear.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
        }
    }
}
