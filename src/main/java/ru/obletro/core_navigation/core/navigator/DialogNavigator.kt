package ru.obletro.core_navigation.core.navigator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.Screen
import ru.obletro.core_navigation.core.SimpleDialogStarter
import ru.obletro.core_navigation.core.route.DialogRoute
import ru.obletro.core_navigation.core.route.Route
import ru.obletro.core_navigation.core.route.SimpleDialogRoute

/**
 * Shows dialog routes. SimpleDialogRoute needs an activity or a fragment host. If both are null,
 * nothing is shown.
 */
class DialogNavigator(
    private val fragmentManager: FragmentManager,
    private val activity: FragmentActivity? = null,
    private val fragment: Fragment? = null
) {
    /**
     * Checks if the screen is a dialog screen.
     *
     * @param screen screen
     * @return status
     */
    fun isDialogScreen(screen: Screen): Boolean =
        isFragmentDialogRoute(screen) || isSimpleFragmentDialogRoute(screen)

    /**
     * Starts dialog screen.
     *
     * @param screen screen
     */
    fun showDialog(screen: Screen) {
        // The tag comes from the route and may be null.
        val dialogTag = getDialogTag(screen)
        // Screens of any other type are ignored without error.
        if (isFragmentDialogRoute(screen)) {
            showDialogFragment(screen as DialogRoute, dialogTag)
        } else if (isSimpleFragmentDialogRoute(screen)) {
            showSimpleDialogFragment(screen as SimpleDialogRoute, dialogTag)
        }
    }

    /**
     * Checks is the screen is a DialogFragment screen.
     *
     * @param screen screen
     */
    private fun isFragmentDialogRoute(screen: Screen): Boolean = screen is DialogRoute

    /**
     * Checks is the screen is a SimpleDialogRoute screen.
     *
     * @param screen screen
     */
    private fun isSimpleFragmentDialogRoute(screen: Screen): Boolean = screen is SimpleDialogRoute

    /**
     * Creates and shows the DialogFragment screen.
     *
     * @param route route
     */
    private fun showDialogFragment(route: DialogRoute, tag: String?) {
        val dialogFragment = createDialogFragment(route)

        // Show DialogFragment
        dialogFragment.show(fragmentManager, tag)
    }

    /**
     * Creates and shows the SimpleDialogFragment screen.
     *
     * @param route route
     */
    private fun showSimpleDialogFragment(route: SimpleDialogRoute, tag: String?) {
        val dialogFragment = createSimpleDialogFragment(route)

        // Show from the activity if there is one, otherwise from the fragment
        when {
            // When both hosts are set, the activity wins.
            activity != null -> {
                dialogFragment.show(activity)
            }
            fragment != null -> {
                dialogFragment.show(fragment)
            }
        }
    }

    /**
     * Creates a DialogFragment screen.
     *
     * @param route route
     * @return created DialogFragment screen
     */
    private fun createDialogFragment(route: DialogRoute): DialogFragment {
        val fragment: DialogFragment? = route.getFragment()

        // A null fragment throws RuntimeException with the screen key, so the non-null assertion
        // below is never reached with null.
        if (fragment == null) {
            errorWhileCreatingScreen(route)
        }
        return fragment!!
    }

    /**
     * Creates a SimpleDialogFragment screen.
     *
     * @param route route
     * @return created SimpleDialogFragment screen
     */
    private fun createSimpleDialogFragment(route: SimpleDialogRoute): SimpleDialogStarter {

        val fragment = route.getFragment()

        if (fragment == null) {
            errorWhileCreatingScreen(route)
        }
        return fragment!!
    }

    /**
     * Gets DialogScreen tag from existing screen.
     * If screen is not a dialog screen, then returns null.
     *
     * @param screen screen
     */
    private fun getDialogTag(screen: Screen): String? {
        // Returns null for non-dialog screens. Callers only reach here with dialog routes.
        return when {
            screen is DialogRoute -> {
                val dialogScreen = screen
                getDialogFragmentTag(dialogScreen)
            }
            screen is SimpleDialogRoute -> {
                val dialogScreen = screen
                getSimpleDialogFragmentTag(dialogScreen)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Gets DialogFragment tag from existing DialogScreen.
     * If screen is null, then returns null.
     *
     * @param route the DialogScreen
     */
    private fun getDialogFragmentTag(route: DialogRoute?): String? = route?.getDialogTag()

    /**
     * Gets SimpleDialogFragment tag from existing DialogScreen.
     * If screen is null, then returns null.
     *
     * @param route the DialogScreen
     */
    private fun getSimpleDialogFragmentTag(route: SimpleDialogRoute?): String? = route?.getDialogTag()


    /**
     * Called when we there was an error with creating of the fragment screen
     *
     * @param route used screen
     */
    private fun errorWhileCreatingScreen(route: Route) {
        throw RuntimeException("Can't create a screen: " + route.screenKey)
    }
}
