/*
 * Bundles the navigator holder, fragment provider and screen events manager that a core fragment
 * is built with.
 */
package ru.obletro.core_arch.fragment

import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_arch.provider.FragmentProvider
import ru.obletro.core_arch.screen_events.ScreenEventsManager

data class CoreFragmentDependencies(
    val navigatorHolder: NavigatorHolder,
    val fragmentProvider: FragmentProvider,
    val fragmentScreenEventsManager: ScreenEventsManager,
)
