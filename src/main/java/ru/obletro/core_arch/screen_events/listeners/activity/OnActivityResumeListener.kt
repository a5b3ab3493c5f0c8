/*
 * Listener for activity resume events: it fixes eventClass to OnActivityResume. Implementers only
 * write resolve, which receives the event already cast to that type.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResume
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnActivityResumeListener : ScreenEventListener<OnActivityResume> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnActivityResume::class
}
