/*
 * No-argument route object: getFragment builds a new fragment each time from the class
 * ComponentProvider looks up for SubscriptionSettingsRoute.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

object SubscriptionSettingsRoute : FragmentRoute() {

    override fun getFragment(): Fragment = ComponentProvider.fragmentClassForRoute.invoke(this::class).newInstance()
}
