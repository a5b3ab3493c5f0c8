/*
 * Event that hands a Cicerone Navigator to listeners registered for it.
 */
package ru.obletro.core_arch.screen_events.events

import ru.terrakok.cicerone.Navigator

class OnRouterNavigatorCreated(
    val navigator: Navigator
) : ScreenEvent
