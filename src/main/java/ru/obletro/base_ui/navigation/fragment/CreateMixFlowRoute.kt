/*
 * A singleton route with no arguments, whose getFragment only instantiates the fragment class that
 * ComponentProvider maps to this route's class.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object CreateMixFlowRoute : FragmentRoute() {

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
    }
}
