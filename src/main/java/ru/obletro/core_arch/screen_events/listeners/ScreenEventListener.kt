/*
 * Generic listener contract for a single event type: a dispatcher calls canHandleEvent and then
 * resolveEvent, which casts the event to T and forwards it to resolve.
 */
package ru.obletro.core_arch.screen_events.listeners

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent

interface ScreenEventListener<T : ScreenEvent> {
    /**
     * Uses exact class equality, so subclasses of eventClass are not matched.
     */
    fun canHandleEvent(event: ScreenEvent): Boolean = eventClass == event::class
    fun resolveEvent(event: ScreenEvent) = resolve(event as T)
    val eventClass: KClass<out ScreenEvent>
    fun resolve(event: T)
}
