/*
 * Listener for navigator creation events: it fixes eventClass to OnRouterNavigatorCreated.
 * Implementers only write resolve, which receives the event carrying its non-null Navigator.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.OnRouterNavigatorCreated
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnRouterNavigatorCreatedListener : ScreenEventListener<OnRouterNavigatorCreated> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnRouterNavigatorCreated::class
}
