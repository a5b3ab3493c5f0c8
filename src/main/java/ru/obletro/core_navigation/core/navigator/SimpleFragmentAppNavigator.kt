/*
 * Handles Forward commands issued from inside a fragment. If a screen yields an activity Intent,
 * that activity is started from the fragment, and for a result when its route asks for one. Any
 * other screen goes to a DialogNavigator built over the fragment's child fragment manager, but
 * only if that navigator reports it as a dialog. Every other command type is ignored, so back,
 * replace and root navigation have no effect here.
 */
package ru.obletro.core_navigation.core.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.obletro.core_navigation.core.route.ActivityForResultRoute
import ru.obletro.core_navigation.core.route.ActivityRoute
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.transitions.SimpleTransitionHelper
import ru.obletro.core_navigation.transitions.TransitionHelper

class SimpleFragmentAppNavigator(
    private val fragment: Fragment,
    private val transitionHelper: TransitionHelper = SimpleTransitionHelper()
) : Navigator {
    private val dialogNavigator: DialogNavigator

    init {
        dialogNavigator = DialogNavigator(fragment.childFragmentManager, null, fragment)
    }

    /**
     * Perform transition described by the navigation command
     * @param commands Array of commands to apply to a current screens chain
     */
    override fun applyCommands(commands: Array<Command>) {
        for (command in commands) {
            applyCommand(command)
        }
    }

    private fun applyCommand(command: Command) {
        if (command is Forward) {
            activityForward(command)
        }
    }

    private fun activityForward(command: Forward) {
        // The screen must be a Route; any other Screen type fails this cast with
        // ClassCastException.
        val screen = command.screen as Route

        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        val activityIntent: Intent? = if (screen is ActivityRoute) screen.getActivityIntent(
            fragment.requireContext()
        ) else null
        if (activityIntent != null) {
            checkAndStartActivity(screen, activityIntent, createStartActivityOptions(screen))
        } else {
            // A non-activity screen that the dialog navigator does not claim is dropped silently,
            // since this navigator owns no fragment container.
            if (dialogNavigator.isDialogScreen(command.screen)) {
                dialogNavigator.showDialog(command.screen)
            }
        }
    }

    private fun createStartActivityOptions(route: Route): Bundle? {
        val activity = fragment.activity ?: return null
        return transitionHelper.forActivity(route, activity)
    }

    private fun checkAndStartActivity(screen: Route, activityIntent: Intent, options: Bundle?) {
        // Check if we can start activity
        val activity = fragment.activity
        // Returns quietly when the fragment has no host activity, so the requireActivity call
        // below cannot throw.
        if (activity?.packageManager == null) {
            return
        }
        // Look for an activity that can handle the intent
        if (activityIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            // A result is requested only for an ActivityForResultRoute with shouldStartForResult
            // set, and it is delivered to this fragment under requestCode.
            if (screen is ActivityForResultRoute && screen.shouldStartForResult) {
                fragment.startActivityForResult(
                    activityIntent,
                    screen.requestCode,
                    options
                )
            } else {
                fragment.startActivity(activityIntent, options)
            }
        } else {
            // An intent that no installed activity resolves ends here, with no error and no
            // fallback.
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Called when we tried to fragmentForward to Activity screen that does not exist in the application
     */
    private fun unexistingActivity(screen: Route?, activityIntent: Intent?) {
        // Nothing to do
    }
}
