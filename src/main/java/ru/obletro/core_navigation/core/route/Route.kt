/*
 * The base of all routes, extending Cicerone's Screen with transition data and an optional
 * animation set.
 */
package ru.obletro.core_navigation.core.route

import ru.terrakok.cicerone.Screen
import ru.obletro.core_navigation.transitions.data.TransitionInfo

open class Route : Screen() {

    companion object {
        const val EXTRA_FIRST = "EXTRA_FIRST"
        const val EXTRA_SECOND = "EXTRA_SECOND"
        const val EXTRA_THIRD = "EXTRA_THIRD"

        const val EXTRA_SHARED_ELEMENTS = "EXTRA_SHARED_ELEMENTS"
    }

    val transitionInfo = TransitionInfo()

    var animation: TransitionAnimation? = null

    /**
     * Assigns a fresh TransitionAnimation holding its default resources, then returns this route
     * so the call can be chained onto a constructor.
     */
    fun withDefaultAnim(): Route {
        animation = TransitionAnimation()
        return this
    }
}
