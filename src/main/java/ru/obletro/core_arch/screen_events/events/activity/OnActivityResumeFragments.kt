/*
 * Event carrying a Cicerone Navigator that may be null, so listeners must handle its absence.
 */
package ru.obletro.core_arch.screen_events.events.activity

import ru.terrakok.cicerone.Navigator
import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnActivityResumeFragments(
    val navigator: Navigator?
) : ScreenEvent
