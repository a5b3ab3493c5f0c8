/*
 * Singleton route without arguments; getFragment returns a new instance of the fragment class
 * ComponentProvider gives for UserMixesRoute.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object UserMixesRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
}
