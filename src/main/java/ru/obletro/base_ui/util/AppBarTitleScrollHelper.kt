/*
 * Ties an AppBarLayout's collapse progress to a title TextView. Each offset change becomes a 0..1
 * fraction that slides the title right and fades the optional subtitles. Past 80% collapse, the
 * title is limited to one line and its end padding grows by the action button's width plus twice
 * its end margin, so the text stays clear of the button.
 */
package ru.obletro.base_ui.util

import android.view.View
import android.widget.TextView

import androidx.core.view.doOnLayout
import androidx.core.view.marginEnd

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import ru.obletro.base_ui.extensions.onOffsetChanged
import ru.obletro.core_extensions.getDpToPx

class AppBarTitleScrollHelper(
    actionButton: View? = null,
    private val appBar: AppBarLayout,
    private val tvTitle: TextView,
    private val firstSubtitle: View? = null,
    private val secondSubtitle: View? = null
) {
    private var additionalPadding = 0
    private var lastScrollPercent = 0f
    /**
     * Captured once, so any end padding set elsewhere later is replaced on the next scroll.
     */
    private val defaultTextPadding = tvTitle.paddingEnd

    init {
        actionButton?.let { action ->
            action.doOnLayout {
                // Width is known only after layout, so until then the extra padding stays 0.
                additionalPadding = action.width + action.marginEnd * 2
            }
        }

        // The offset is 0 when expanded and grows negative while collapsing; abs over
        // totalScrollRange gives 0..1, e.g. -150 of 300 gives 0.5.
        appBar.onOffsetChanged { percent ->
            val scrollPercent = abs(percent) / appBar.totalScrollRange.toFloat()
            onAppBarScrolled(scrollPercent)
        }
    }

    private fun onAppBarScrolled(percent: Float) {
        // Skips repeated fractions so padding and maxLines are not reapplied on identical
        // callbacks.
        if (percent == lastScrollPercent) return
        lastScrollPercent = percent
        // At 0.5 the title moves half of 56dp, that is 28dp converted to pixels.
        tvTitle.translationX = percent * MAX_TITLE_TRANSLATION_X.getDpToPx()
        if (percent >= TRANSLATION_X_THRESHOLD) {
            val textPadding = defaultTextPadding + additionalPadding
            tvTitle.setPadding(
                tvTitle.paddingLeft,
                tvTitle.paddingTop,
                textPadding,
                tvTitle.paddingBottom
            )
            tvTitle.maxLines = 1
        } else {
            tvTitle.setPadding(
                tvTitle.paddingLeft,
                tvTitle.paddingTop,
                defaultTextPadding,
                tvTitle.paddingBottom
            )
            tvTitle.maxLines = 2
        }
        firstSubtitle?.alpha = 1 - percent
        secondSubtitle?.alpha = 1 - percent
    }
}

private const val MAX_TITLE_TRANSLATION_X = 56

private const val TRANSLATION_X_THRESHOLD = 0.8f
