/*
 * Argument-free route object; every getFragment call instantiates a fresh fragment of the class
 * ComponentProvider returns for SearchFlowRoute.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object SearchFlowRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
}
