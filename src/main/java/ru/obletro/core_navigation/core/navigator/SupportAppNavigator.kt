/*
 * Executes Cicerone commands for one activity by turning them into support FragmentManager
 * transactions on a single container, activity starts and finishes, and dialogs shown through a
 * DialogNavigator. Each batch first flushes pending transactions and copies the back-stack entry
 * names into localStackCopy. Every handler that pushes or pops then updates that list next to its
 * asynchronous commit, so later commands in the same batch see the stack as it will be. Fragment
 * screens must be FragmentRoutes, and each is tagged and back-stack-named by its screenKey, which
 * backTo searches for. Tab switching hides and shows fragments outside the back stack.
 */
package ru.obletro.core_navigation.core.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.obletro.core_navigation.commands.AddScreen
import ru.obletro.core_navigation.commands.ExitWithFragmentResult
import ru.obletro.core_navigation.commands.ExitWithResult
import ru.obletro.core_navigation.commands.ReplaceTab
import ru.obletro.core_navigation.core.route.ActivityForResultRoute
import ru.obletro.core_navigation.core.route.ActivityRoute
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.transitions.SimpleTransitionHelper
import ru.obletro.core_navigation.transitions.TransitionHelper

/**
 * Implementation of the [Navigator] interface for an activity using the support FragmentManager.
 */
class SupportAppNavigator(
        private val activity: FragmentActivity,
        private val containerId: Int,
        private val transitionHelper: TransitionHelper = SimpleTransitionHelper()
) : Navigator {

    private val fragmentManager: FragmentManager
    /**
     * Mirror of the back-stack entry names, oldest first, and it may hold null for unnamed
     * entries. Handlers consult it instead of the FragmentManager because commits queued earlier
     * in the batch are not yet applied.
     */
    private var localStackCopy: LinkedList<String?> = LinkedList()
    private val dialogNavigator: DialogNavigator

    init {
        fragmentManager = activity.supportFragmentManager
        dialogNavigator = DialogNavigator(fragmentManager, activity)
    }

    /**
     * Perform transition described by the navigation command
     *
     * @param commands Array of commands to apply to a current screens chain
     */
    override fun applyCommands(commands: Array<Command>) {
        // Flushing queued transactions first makes backStackEntryCount and the entry names
        // current; otherwise a commit from an earlier batch could be missing from the copy.
        fragmentManager.executePendingTransactions()
        //copy stack before apply commands
        copyStackToLocal()
        for (command in commands) {
            applyCommand(command)
        }
    }

    /**
     * Commands run in array order, and the first matching type wins; a command of none of these
     * types is ignored.
     */
    private fun applyCommand(command: Command) {
        if (command is Forward) {
            activityForward(command)
        } else if (command is AddScreen) {
            fragmentAdd(command)
        } else if (command is Replace) {
            activityReplace(command)
        } else if (command is BackTo) {
            backTo(command)
        } else if (command is Back) {
            fragmentBack()
        } else if (command is ReplaceTab) {
            replaceTab(command)
        } else if (command is ExitWithResult) {
            exitWithResult(command)
        } else if (command is ExitWithFragmentResult) {
            exitWithFragmentResult(command)
        }
    }

    /**
     * The result goes to the parent fragment manager of the first visible fragment, keyed by
     * requestCode. If no fragment is visible, the result is not set, and the screen is popped
     * either way.
     */
    private fun exitWithFragmentResult(command: ExitWithFragmentResult) {
        activity.supportFragmentManager
                .fragments
                .firstOrNull { it.isVisible }
                ?.parentFragmentManager
                ?.setFragmentResult(command.requestCode, command.data)
        fragmentBack()
    }

    /**
     * Tabs sit side by side in the container and are found by their screenKey tag. Switching never
     * touches the back stack or localStackCopy. For example, with tab A visible and B hidden, the
     * transaction hides A and shows B; if B was never created, it is added instead.
     */
    private fun replaceTab(command: ReplaceTab) {
        val route: Route = command.route
        val currentFragment: Fragment? = fragmentManager.fragments.firstOrNull { it.isVisible }
        val nextFragment: Fragment? = fragmentManager.findFragmentByTag(route.screenKey)
        if (currentFragment != null && nextFragment != null && currentFragment == nextFragment) {
            return
        }

        // Replace current tab screen
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Create a new fragment for next screen
        if (nextFragment == null) {
            fragmentTransaction.add(containerId, createFragment(route), route.screenKey)
        }
        // Remove or hide current fragment
        if (currentFragment != null) {
            // removeReplaced detaches the outgoing tab for good, so the next tag lookup misses and
            // a new fragment is built; otherwise the tab stays hidden and is reused.
            if (command.removeReplaced) {
                fragmentTransaction.remove(currentFragment)
            } else {
                fragmentTransaction.hide(currentFragment)
            }
        }
        // Show the next fragment
        if (nextFragment != null) {
            fragmentTransaction.show(nextFragment)
        }
        fragmentTransaction.commit()
    }

    private fun exitWithResult(command: ExitWithResult) {
        // Hands the result to whoever started this activity for one, then finishes, running any
        // return transition.
        activity.setResult(command.resultCode, command.data)
        activity.finishAfterTransition()
    }

    /**
     * Pops one entry while the local copy is non-empty and finishes the activity at the root. For
     * example, [A, B] becomes [A], and [] closes the activity.
     */
    private fun fragmentBack() {
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        } else {
            activityBack()
        }
    }

    private fun activityBack() {
        activity.finishAfterTransition()
    }

    private fun backTo(command: BackTo) {
        val key = command.screen
        if (key == null) {
            backToRoot()
        } else {
            // indexOf returns the first match counted from the oldest entry.
            val index = localStackCopy.indexOf(key.screenKey)
            val size = localStackCopy.size
            if (index != -1) {
                // Removes every entry above the target, size - index - 1 of them. For example,
                // with [A, B, C] and key B, index is 1 and size is 3, so one removal leaves [A,
                // B].
                for (i in 1 until size - index) {
                    localStackCopy.removeLast()
                }
                // Flag 0 pops down to the named entry but keeps it, which matches the local copy.
                fragmentManager.popBackStack(key.screenKey, 0)
            } else {
                // A key that is not on the stack falls back to clearing the whole stack.
                backToUnexisting(key as Route)
            }
        }
    }

    private fun activityReplace(command: Replace) {
        val screen: Route = command.screen as Route

        // Replace screen by the new activity
        // Obtain Intent object
        val activityIntent: Intent? = if (screen is ActivityRoute) screen.getActivityIntent(activity) else null
        if (activityIntent != null) {
            checkAndStartActivity(screen, activityIntent, createStartActivityOptions(screen))
            // Finishing after the start is attempted means the new activity replaces this one
            // instead of stacking on top of it.
            activity.finishAfterTransition()
        } else { // If next screen is not an activity, let's replace current activity on the fragment container
            fragmentReplace(command)
        }
    }

    /**
     * Replaces the top fragment screen. With a non-empty stack, the top entry is popped and the
     * new fragment pushed under its own key, so [A, B] replaced by C becomes [A, C]. With an empty
     * stack, the container content is swapped without a back-stack entry.
     */
    private fun fragmentReplace(command: Replace) {
        val screen: Route = command.screen as Route
        // The fragment is created before anything is popped, so a route that cannot yield one
        // throws while the stack is still intact.
        val nextFragment = createFragment(screen)
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()

            // Replace case
            val fragmentTransaction_ = fragmentManager.beginTransaction()
            setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    nextFragment,
                    fragmentTransaction_,
                    screen
            )
            // Custom animations apply only to operations added after them, so this call must come
            // before replace.
            screen.animation?.run {
                fragmentTransaction_.setCustomAnimations(enter, exit, popEnter, popExit)
            }
            fragmentTransaction_.replace(containerId, nextFragment, screen.screenKey)
                    .addToBackStack(screen.screenKey)
                    .commit()
            localStackCopy.add(screen.screenKey)
        } else {
            // Replace case
            val fragmentTransaction_ = fragmentManager.beginTransaction()
            setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    nextFragment,
                    fragmentTransaction_,
                    screen
            )
            screen.animation?.run {
                fragmentTransaction_.setCustomAnimations(enter, exit, popEnter, popExit)
            }
            // There is no addToBackStack here, because the root screen is swapped in place and
            // localStackCopy stays empty.
            fragmentTransaction_.replace(containerId, nextFragment, screen.screenKey)
                    .commit()
        }
    }

    /**
     * Activity routes take priority over dialogs, and dialogs over fragments; only a screen that
     * is neither goes into the container.
     */
    private fun activityForward(command: Forward) {
        val screen: Route = command.screen as Route

        // Obtain Intent object
        val activityIntent: Intent? = if (screen is ActivityRoute) screen.getActivityIntent(activity) else null
        // Start activity
        if (activityIntent != null) {
            checkAndStartActivity(screen, activityIntent, createStartActivityOptions(screen))
        } else {
            if (dialogNavigator.isDialogScreen(command.screen)) {
                dialogNavigator.showDialog(command.screen)
            } else {
                fragmentForward(command)
            }
        }
    }

    /**
     * Replaces the container content and pushes an entry named by screenKey, which backTo later
     * looks up; the key is appended to the local copy to match.
     */
    private fun fragmentForward(command: Forward) {
        val screen: Route = command.screen as Route
        val nextFragment = createFragment(screen)
        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
                command,
                fragmentManager.findFragmentById(containerId),
                nextFragment,
                fragmentTransaction,
                screen
        )
        screen.animation?.run {
            fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        fragmentTransaction.replace(containerId, nextFragment, screen.screenKey)
                .addToBackStack(screen.screenKey)
                .commit()
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Unlike fragmentForward, the new fragment is added over the current one, which is only
     * hidden. Popping this entry reverses the transaction, removing the new fragment and showing
     * the hidden one again.
     */
    private fun fragmentAdd(command: AddScreen) {
        val route = command.route
        val nextFragment = createFragment(route)
        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            nextFragment,
            fragmentTransaction,
            route
        )
        val currentFragment = activity.supportFragmentManager
            .fragments
            .firstOrNull { it.isVisible }
        route.animation?.run {
            fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        // If no fragment is visible, nothing is hidden and the add still goes ahead.
        currentFragment?.let { fragmentTransaction.hide(it) }
        fragmentTransaction.add(containerId, nextFragment, route.screenKey)
            .addToBackStack(route.screenKey)
        fragmentTransaction.commit()
        localStackCopy.add(route.screenKey)
    }

    /**
     * Sets up the fragment transaction [FragmentTransaction] with the route's transition
     *
     * @param command Current fragments [Command]
     * @param currentFragment Current fragment in container
     * @param nextFragment Next screen fragment
     * @param fragmentTransaction Fragment transaction
     * @param route Next screen route
     */
    private fun setupFragmentTransaction(
            command: Command?, currentFragment: Fragment?, nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction, route: Route
    ) {
        // Only the transition helper shapes the transaction; the command and both fragments are
        // not consulted.
        transitionHelper.forFragment(route, fragmentTransaction)
    }

    private fun createStartActivityOptions(route: Route): Bundle? {
        return transitionHelper.forActivity(route, activity)
    }

    /**
     * Only a FragmentRoute whose getFragment returns non-null produces a fragment. Any other route
     * raises RuntimeException naming its screenKey, so the !! below never sees null.
     */
    private fun createFragment(screen: Route): Fragment {
        val fragmentScreen = screen as? FragmentRoute
        val fragment = fragmentScreen?.getFragment()
        if (fragment == null) {
            errorWhileCreatingScreen(screen)
        }
        return fragment!!
    }

    private fun errorWhileCreatingScreen(screen: Route) {
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }

    private fun backToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Fragments added outside the
        // back stack remain, such as an empty-stack replace or tabs.
        fragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        localStackCopy.clear()
    }

    /**
     * Index 0 is the oldest entry, so the last element is the stack top that fragmentBack removes.
     */
    private fun copyStackToLocal() {
        localStackCopy = LinkedList()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(
                    fragmentManager.getBackStackEntryAt(
                            i
                    ).name
            )
        }
    }

    private fun checkAndStartActivity(route: Route?, activityIntent: Intent, options: Bundle?) {
        // Look for an activity that can handle the intent
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            // A result is requested only when shouldStartForResult is set, and it arrives in this
            // activity under requestCode.
            if (route is ActivityForResultRoute) {
                if (route.shouldStartForResult) {
                    activity.startActivityForResult(activityIntent, route.requestCode, options)
                } else {
                    activity.startActivity(activityIntent, options)
                }
            } else {
                activity.startActivity(activityIntent, options)
            }
        } else {
            // Unresolvable intents are ignored, with no exception and no fallback screen.
            unexistingActivity(route, activityIntent)
        }
    }

    private fun unexistingActivity(route: Route?, activityIntent: Intent?) {
        // Nothing to do
    }

    /**
     * An unknown backTo target is treated as a request for the root.
     */
    private fun backToUnexisting(key: Route) {
        backToRoot()
    }
}
