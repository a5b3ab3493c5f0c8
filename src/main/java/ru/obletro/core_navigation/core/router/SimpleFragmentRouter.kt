/*
 * A Router with only two commands, tab replacement and exiting with an activity result, each
 * wrapping its arguments in one command passed to executeCommands.
 */
package ru.obletro.core_navigation.core.router

import android.app.Activity
import android.content.Intent

import ru.terrakok.cicerone.Router
import ru.obletro.core_navigation.commands.ExitWithResult
import ru.obletro.core_navigation.commands.ReplaceTab
import ru.obletro.core_navigation.core.route.Route

open class SimpleFragmentRouter : Router() {

    fun replaceTab(route: Route, removeReplaced: Boolean = false) {
        executeCommands(ReplaceTab(route, removeReplaced))
    }

    /**
     * By default it reports Activity.RESULT_OK with no data intent.
     */
    fun exitWithResult(result: Int = Activity.RESULT_OK, data: Intent? = null) {
        executeCommands(ExitWithResult(result, data))
    }
}
