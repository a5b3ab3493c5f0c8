/*
 * Contract for turning a route's transition data into an activity Bundle or fragment shared
 * elements.
 */
package ru.obletro.core_navigation.transitions

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import ru.obletro.core_navigation.core.route.Route

interface TransitionHelper {
    fun forActivity(route: Route, source: Activity): Bundle
    fun forFragment(route: Route, transaction: FragmentTransaction)
}
