/*
 * A singleton route carrying no state, whose getFragment instantiates the fragment class that
 * ComponentProvider maps to this route.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object HistoryRoute : FragmentRoute() {

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
    }
}
