/*
 * Builds the main screen with no arguments by asking ComponentProvider for the fragment class
 * registered for this route and creating a new instance of it.
 */
package ru.obletro.base_ui.navigation.fragment

import androidx.fragment.app.Fragment
import ru.obletro.base_ui.component_provider.ComponentProvider
import ru.obletro.core_navigation.core.route.FragmentRoute

/**
 * Маршрут на основную страницу приложения
 */
object MainRoute : FragmentRoute() {
    override fun getFragment(): Fragment {
        return ComponentProvider.fragmentClassForRoute(this::class).newInstance()
    }
}
