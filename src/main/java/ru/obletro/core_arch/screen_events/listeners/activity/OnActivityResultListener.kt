/*
 * Listener for activity result events: it fixes eventClass to OnActivityResult. Implementers only
 * write resolve, which receives the event already cast to that type.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResult
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnActivityResultListener : ScreenEventListener<OnActivityResult> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnActivityResult::class
}
