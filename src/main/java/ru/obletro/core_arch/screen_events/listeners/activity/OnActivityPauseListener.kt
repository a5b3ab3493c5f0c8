/*
 * Listener for activity pause events: it fixes eventClass to OnActivityPause. Implementers
 * therefore only write resolve, which receives the event already cast to that type.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.activity.OnActivityPause
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnActivityPauseListener : ScreenEventListener<OnActivityPause> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnActivityPause::class
}
