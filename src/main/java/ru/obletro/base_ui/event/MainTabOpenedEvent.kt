/*
 * Event that carries which MainTabRouter tab was opened, compared by value.
 */
package ru.obletro.base_ui.event

import ru.obletro.base_ui.navigation.router.MainTabRouter

data class MainTabOpenedEvent(val openedTab: MainTabRouter.Tab)
