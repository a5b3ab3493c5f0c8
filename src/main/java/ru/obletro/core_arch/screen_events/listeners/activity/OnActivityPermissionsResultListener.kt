/*
 * Listener for activity permission results: it fixes eventClass to OnActivityPermissionsResult.
 * Implementers only write resolve and read the request code, permissions and grant results from
 * the cast event.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.activity.OnActivityPermissionsResult
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnActivityPermissionsResultListener : ScreenEventListener<OnActivityPermissionsResult> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnActivityPermissionsResult::class
}
