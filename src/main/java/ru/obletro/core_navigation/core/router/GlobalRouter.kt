/*
 * Extends Cicerone's Router with commands for replacing tabs, returning activity or fragment
 * results, adding screens and moving back then forward in two steps. Each method only wraps its
 * arguments in command objects and hands them to executeCommands, which leaves the actual work to
 * whichever navigator receives them.
 */
package ru.obletro.core_navigation.core.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.obletro.core_navigation.commands.AddScreen
import ru.obletro.core_navigation.commands.ExitWithFragmentResult
import ru.obletro.core_navigation.commands.ExitWithResult
import ru.obletro.core_navigation.commands.ReplaceTab
import ru.obletro.core_navigation.core.route.Route

open class GlobalRouter : Router() {

    fun replaceTab(route: Route, removeReplaced: Boolean = false) {
        executeCommands(ReplaceTab(route, removeReplaced))
    }

    fun exitWithResult(result: Int = Activity.RESULT_OK, data: Intent? = null) {
        executeCommands(ExitWithResult(result, data))
    }

    fun exitWithFragmentResult(requestCode: String, data: Bundle = Bundle.EMPTY) {
        executeCommands(ExitWithFragmentResult(requestCode, data))
    }

    fun backToAndForward(backTo: Route?, forward: Route) {
        // Both commands go into a single executeCommands call, so they are delivered together and
        // in this order: back first, then forward.
        executeCommands(BackTo(backTo), Forward(forward))
    }

    fun backAndForward(forward: Route) {
        executeCommands(Back(), Forward(forward))
    }

    fun addScreen(screen: Route) {
        executeCommands(AddScreen(screen))
    }

}
