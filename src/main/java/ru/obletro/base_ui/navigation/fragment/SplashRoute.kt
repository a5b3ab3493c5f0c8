/*
 * Singleton route for the splash screen, carrying no arguments; getFragment creates a new fragment
 * from the class ComponentProvider maps to it.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object SplashRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
}
