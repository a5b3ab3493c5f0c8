/*
 * Carries out Cicerone navigation commands inside one fragment, using its child FragmentManager
 * and a container view. applyCommands runs pending transactions, copies the back-stack entry names
 * into localStackCopy, then applies each command in order. The copy is updated alongside every
 * asynchronous commit, so later commands in the batch see the expected stack. Forward and Replace
 * start an activity when the route yields an intent; otherwise Forward shows a dialog or pushes a
 * fragment, and Replace swaps the top fragment. ReplaceTab switches tabs outside the back stack.
 */
package ru.obletro.core_navigation.core.navigator

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
import ru.obletro.core_navigation.commands.ReplaceTab
import ru.obletro.core_navigation.core.route.ActivityRoute
import ru.obletro.core_navigation.core.route.FragmentRoute
import ru.obletro.core_navigation.core.route.Route

open class BaseFragmentNavigator(
    private val fragment: Fragment,
    private val containerId: Int,
) : Navigator {

    private val fragmentManager = fragment.childFragmentManager
    /**
     * Names of back-stack entries, bottom first. It is rebuilt at the start of each batch, then
     * kept in step by hand, because commit() runs later.
     */
    private var localStackCopy = LinkedList<String?>()
    /**
     * Dialogs use the same child FragmentManager; passing only fragment makes simple dialogs show
     * from this fragment.
     */
    private val dialogNavigator = DialogNavigator(fragment.childFragmentManager, fragment = fragment)

    override fun applyCommands(commands: Array<out Command>) {
        // Flushes transactions queued earlier, so backStackEntryCount reflects them before the
        // copy is taken.
        fragmentManager.executePendingTransactions()

        copyStackToLocal()

        for (command in commands) applyCommand(command)
    }

    private fun applyCommand(command: Command) {
        // Any other command type falls through and is ignored.
        when (command) {
            is Forward -> activityForward(command)
            is AddScreen -> fragmentAdd(command)
            is Replace -> activityReplace(command)
            is BackTo -> backTo(command)
            is Back -> fragmentBack()
            is ReplaceTab -> replaceTab(command)
            is ExitWithFragmentResult -> exitWithFragmentResult(command)
        }
    }

    private fun exitWithFragmentResult(command: ExitWithFragmentResult) {
        // The result goes to the manager that holds this fragment, so a listener registered there
        // for requestCode can receive data; this screen then goes back.
        fragment.parentFragmentManager.setFragmentResult(
            command.requestCode,
            command.data
        )
        fragmentBack()
    }

    /**
     * Switches tabs without touching the back stack or localStackCopy: each tab stays in the
     * container, tagged by screenKey, and is hidden or shown.
     */
    private fun replaceTab(command: ReplaceTab) {
        val route = command.route
        val currentFragment = fragmentManager.fragments.firstOrNull{ it.isVisible }
        val nextFragment = fragmentManager.findFragmentByTag(route.screenKey)
        if (currentFragment != null && nextFragment != null) {
            if (currentFragment == nextFragment) return
        }
        val fragmentTransaction = fragmentManager.beginTransaction()

        // On the first visit to a tab, it is created and tagged so that a later ReplaceTab finds
        // it with findFragmentByTag.
        if (nextFragment == null) {
            val newFragment = createFragment(route)
            fragmentTransaction.add(containerId, newFragment, route.screenKey)
        }

        currentFragment?.let {
            // True destroys the old tab, so returning to it recreates it; false only hides it and
            // keeps its state.
            when(command.removeReplaced) {
                true -> fragmentTransaction.remove(it)
                false -> fragmentTransaction.hide(it)
            }
        }
        nextFragment?.let(fragmentTransaction::show)
        // Runs synchronously, so the next command sees the new visible tab, and does not throw if
        // state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    private fun fragmentBack() {
        // A dialog closes itself rather than popping its child stack.
        if (fragment is DialogFragment) {
            fragment.dismiss()
            return
        }
        // While entries remain, one is popped and mirrored in the copy; with none left, this
        // screen is the root and the activity finishes.
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        } else {
            activityBack()
        }
    }

    private fun activityBack() {
        val activity = fragment.activity ?: return

        activity.finishAfterTransition()
    }

    private fun backTo(command: BackTo) {
        // A screen that is null or isn't a Route means going back to the root.
        when (val route = command.screen as? Route) {
            null -> {
                backToRoot()
            }
            else -> {
                val key = route.screenKey
                val index = localStackCopy.indexOf(key)
                val size = localStackCopy.size

                if (index != -1) {
                    // Drops every entry above the target. For stack [A, B, C, D] and key B, index
                    // 1 and size 4 give two removals, leaving [A, B].
                    for (i in 1 until size - index) {
                        localStackCopy.removeLast()
                    }
                    // Flag 0 pops the entries above the one named key but keeps that entry itself.
                    fragmentManager.popBackStack(key, 0)
                } else {
                    backToUnexisting(route)
                }
            }
        }
    }

    private fun activityReplace(command: Replace) {
        val activity = fragment.activity ?: return

        val screen = command.screen as Route
        val activityIntent = if (screen is ActivityRoute) {
            screen.getActivityIntent(activity)
        } else {
            null
        }

        if (activityIntent != null) {
            checkAndStartActivity(
                screen,
                activityIntent,
                createStartActivityOptions(screen)
            )

            activity.finishAfterTransition()
        } else {
            fragmentReplace(command)
        }
    }

    private fun fragmentReplace(command: Replace) {
        val screen = command.screen as Route
        val nextFragment = createFragment(screen)
        // Keeps the stack depth: for [A, B], replacing with C pops B and pushes C, giving [A, C].
        // The pop is queued and runs before the commit below.
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()

            val fragmentTransaction = fragmentManager.beginTransaction()

            setupFragmentTransaction(
                command,
                fragmentManager.findFragmentById(containerId),
                nextFragment,
                fragmentTransaction,
                screen
            )

            val animation = screen.animation
            // Custom animations apply only to operations added after this call, so it must come
            // before replace.
            if (animation != null) {
                fragmentTransaction.setCustomAnimations(
                    animation.enter, animation.exit, animation.popEnter, animation.popExit
                )
            }

            fragmentTransaction
                .replace(containerId, nextFragment, screen.screenKey)
                .addToBackStack(screen.screenKey)
                .commit()

            localStackCopy.add(screen.screenKey)
        } else {
            // With an empty stack, the root fragment is replaced without a back-stack entry, so a
            // later Back finishes the activity.
            val fragmentTransaction = fragmentManager.beginTransaction()

            val animation = screen.animation
            if (animation != null) {
                fragmentTransaction.setCustomAnimations(
                    animation.enter, animation.exit, animation.popEnter, animation.popExit
                )
            }

            setupFragmentTransaction(
                command,
                fragmentManager.findFragmentById(containerId),
                nextFragment,
                fragmentTransaction,
                screen
            )

            fragmentTransaction
                .replace(containerId, nextFragment, screen.screenKey)
                .commit()
        }
    }

    private fun activityForward(command: Forward) {
        val activity = fragment.activity ?: return

        val screen = command.screen
        // Only an ActivityRoute can produce an intent; any other screen gives null and stays
        // inside this fragment.
        val activityIntent = (screen as? ActivityRoute)?.getActivityIntent(activity)
        if (activityIntent != null) {
            checkAndStartActivity(
                screen as Route?,
                activityIntent,
                createStartActivityOptions(screen)
            )
        } else {

            // Show the screen as a dialog if it is one, otherwise forward to a fragment screen.
            if (dialogNavigator.isDialogScreen(screen)) {
                dialogNavigator.showDialog(screen)
            } else {
                fragmentForward(command)
            }
        }
    }

    /**
     * Pushes the screen: the container content is replaced and an entry named screenKey is
     * recorded for Back and BackTo.
     */
    private fun fragmentForward(command: Forward) {
        val screen = command.screen as Route
        val nextFragment = createFragment(screen)
        val fragmentTransaction = fragmentManager.beginTransaction()

        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            nextFragment,
            fragmentTransaction,
            screen
        )

        val animation = screen.animation
        if (animation != null) {
            fragmentTransaction.setCustomAnimations(
                animation.enter, animation.exit, animation.popEnter, animation.popExit
            )
        }

        fragmentTransaction
            .replace(containerId, nextFragment, screen.screenKey)
            .addToBackStack(screen.screenKey)
            .commit()
        // Recorded now because commit() is asynchronous and later commands in this batch read the
        // copy.
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Stacks the new fragment over the current one, hiding rather than removing it so its view and
     * state survive; popping shows it again.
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

        // Looked up before the commit, so this is the fragment visible now, not the new one.
        val currentFragment = fragmentManager.fragments.firstOrNull{ it.isVisible }

        val animation = route.animation
        if (animation != null) {
            fragmentTransaction.setCustomAnimations(
                animation.enter, animation.exit, animation.popEnter, animation.popExit
            )
        }

        currentFragment?.let(fragmentTransaction::hide)

        fragmentTransaction
            .add(containerId, nextFragment, route.screenKey)
            .addToBackStack(route.screenKey)
            .commit()
        localStackCopy.add(route.screenKey)
    }

    private fun createFragment(screen: Route): Fragment {
        // A route that isn't a FragmentRoute, or that returns null, ends in the RuntimeException
        // below, so the !! is never reached with null.
        val fragment = (screen as? FragmentRoute)?.getFragment()

        if (fragment == null) {
            errorWhileCreatingScreen(screen)
        }
        return fragment!!
    }

    private fun backToRoot() {
        // A null name with INCLUSIVE pops every entry; fragments added without a back-stack entry,
        // such as a root or tabs, remain.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy.clear()
    }



    private fun copyStackToLocal() {
        // A fresh list for each batch, so back-stack changes made outside this navigator are
        // picked up.
        localStackCopy = LinkedList()
        val stackSize = fragmentManager.backStackEntryCount
        for (i in 0 until stackSize) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
        }
    }

    /**
     * Start activity safety.
     *
     * @param screen       screen.
     * @param activityIntent activity intent.
     * @param options        activity start options.
     */
    private fun checkAndStartActivity(screen: Route?, activityIntent: Intent, options: Bundle?) {
        // Without an activity, the start is skipped silently.
        val activity = fragment.activity ?: return

        // Check if we can start activity
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(activityIntent, options)
        } else {
            // resolveActivity gives null when nothing installed handles the intent; the hook here
            // does nothing, so the command is dropped.
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Called when we tried to go back to some specific screen (via [BackTo] command),
     * but didn't find it in stack
     *
     * @param screen screen
     */
    private fun backToUnexisting(screen: Route) {
        backToRoot()
    }

    /**
     * Called when we tried to start some unexisting activity.
     *
     * @param screen screen
     * @param activityIntent intent
     */
    private fun unexistingActivity(screen: Route?, activityIntent: Intent) {
        // Do nothing
    }

    /**
     * Called when we tried to fragmentForward/replace/add some screen.
     *
     * @param command command which was applied
     * @param currentFragment current fragment in container, or `null`, if there is no such
     * @param nextFragment next screen fragment
     */
    private fun setupFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction,
        route: Route
    ) {
        // Do nothing
    }

    /**
     * Called when we need to create an activity start options
     *
     * @param screen used screen
     * @return activity start options
     */
    private fun createStartActivityOptions(screen: Route?): Bundle? {
        return null
    }

    /**
     * Called when we there was an error with creating of the fragment screen
     *
     * @param screen used screen
     */
    private fun errorWhileCreatingScreen(screen: Route) {
        // The message carries screenKey to identify the route that failed.
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }
}
