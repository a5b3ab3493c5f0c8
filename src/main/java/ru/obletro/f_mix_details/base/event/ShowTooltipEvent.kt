/*
 * Immutable event holding an integer position for anchoring a tooltip.
 */
package ru.obletro.f_mix_details.base.event

data class ShowTooltipEvent(val anchorElementPosition: Int)
