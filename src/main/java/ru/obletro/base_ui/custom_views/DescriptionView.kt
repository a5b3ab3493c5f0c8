/*
 * A collapsible description on ShowMoreTextView with colored "show more" and "show less" labels.
 * populate normalizes blank lines and whitespace, hides the view when the text is empty and picks
 * a collapse mode by length. A text watcher infers the expanded state from whether the shown text
 * ends with the show-less label, and reports changes through onClickAction. isExpanded is shared
 * by the watcher and populate, so a later populate restores the last reported state.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.skyhope.showmoretextview.SaveState
import com.skyhope.showmoretextview.ShowMoreTextView
import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShowMoreTextView(context, attrs) {

    private val showLessText = context.getString(R.string.mix_description_show_less)
    private val showMoreText = context.getString(R.string.mix_description_show_more)
    private val textColor = context.color(R.color.caribbean_green)

    private var isExpanded = false

    /**
     * Matches leading whitespace, trailing whitespace and runs of two or more newlines. populate
     * turns each match into one newline and trims, so "  a\n\n\nb " becomes "a\nb".
     */
    private val regex = Regex("^(?=\n)$|^\\s*|\\s*$|\n\n+")

    var onClickAction: (isExpanded: Boolean) -> Unit = {}

    init {
        addShowMoreText(showMoreText)
        addShowLessText(showLessText)
        setShowMoreColor(textColor)
        setShowLessTextColor(textColor)

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the state flips, so repeated text changes in the same state do
                // not call onClickAction again.
                if (isExpanded != s.toString().endsWith(showLessText)) {
                    isExpanded = s.toString().endsWith(showLessText)
                    onClickAction(isExpanded)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun populate(text: String) {
        isVisible = text.isNotEmpty()
        // Set before setText, so the new text is shown collapsed or expanded to match isExpanded.
        SaveState.isCollapse = !isExpanded
        val formattedText = regex.replace(text, "\n").trim()
        setText(formattedText)
        val lines = formattedText.split("\n")
        val firstString = lines.getOrNull(0)
        val secondString = lines.getOrNull(1)
        // A single 100-char line counts as 100 here, so it is also cut to two lines. The else
        // branch is reached only by many short lines, such as 30 lines of 2 chars: 4 here but 89
        // in total, so it is cut at 80 chars.
        if ((firstString?.length ?: 0) + (secondString?.length ?: 0) > 20) {
            // If the first two lines together are longer than 20 chars, collapse to two lines
            setShowingLine(2)
        } else if (formattedText.length > 80) {
            setShowingChar(80)
        }
    }
}
