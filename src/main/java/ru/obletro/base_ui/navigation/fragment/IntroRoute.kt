/*
 * A singleton route without arguments, whose getFragment returns a new instance of the fragment
 * class that ComponentProvider links to it.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object IntroRoute : FragmentRoute() {

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
    }
}
