/*
 * Bundles the navigator holder, activity provider and activity-level screen event manager that
 * CoreActivity receives by injection and gives its delegate.
 */
package ru.obletro.core_arch.activity

import ru.terrakok.cicerone.NavigatorHolder
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.screen_events.ScreenEventsManager

data class CoreActivityDependencies(
    val navigatorHolder: NavigatorHolder,
    val activityProvider: ActivityProvider,
    val activityScreenEventsManager: ScreenEventsManager
)
