/*
 * Counts how often a tooltip was shown against its allowed number of shows.
 */
package ru.obletro.i_tooltips.data

class Tooltip(
    var timesToShow: Int,
    var shownTimes: Int = 0
) {
    val needToShowTooltip: Boolean
        get() = shownTimes < timesToShow

    fun incrementShowTimes() {
        shownTimes++
    }
}
