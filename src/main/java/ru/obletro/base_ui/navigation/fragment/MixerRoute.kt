/*
 * Opens the mixer screen with no arguments, creating whatever fragment class ComponentProvider has
 * registered for this route.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object MixerRoute : FragmentRoute() {
    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance()
    }
}
