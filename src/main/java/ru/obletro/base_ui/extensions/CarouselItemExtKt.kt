/*
 * Carousel item widths are the window width minus the margin, taken once on each side.
 */
package ru.obletro.base_ui.extensions

import android.content.Context
import ru.obletro.base_ui.R

fun Context.getCompilationItemWidth() =
    windowWidth - resources.getDimensionPixelSize(R.dimen.margin_16) * 2

fun Context.getSubscriptionItemWidth() =
    windowWidth - resources.getDimensionPixelSize(R.dimen.margin_56) * 2
