/*
 * A singleton route with no arguments that asks ComponentProvider for its fragment class and
 * returns a new instance of it.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object FeedMainRoute : FragmentRoute() {

    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
    }
}
