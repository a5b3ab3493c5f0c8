/*
 * Show limits for each tooltip kind, passed by TooltipType into each Tooltip.
 */
package ru.obletro.i_tooltips.data

const val DEFAULT_TOOLTIP_TIMES_TO_SHOW = 2

const val PRO_VERSION_TOOLTIP_TIMES_TO_SHOW = 1

const val SUBSCRIBES_CANCELLATION_TOOLTIP_TIMES_TO_SHOW = 2

const val USER_TOBACCOS_TOOLTIP_TIMES_TO_SHOW = 1

const val SUGGEST_NEW_TOBACCO_TOOLTIP_TIMES_TO_SHOW = 1
