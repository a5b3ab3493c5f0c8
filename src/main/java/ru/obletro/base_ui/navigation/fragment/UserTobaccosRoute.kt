/*
 * Argument-free route object: each getFragment call creates a fresh fragment from the class
 * ComponentProvider maps to UserTobaccosRoute.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object UserTobaccosRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
}
