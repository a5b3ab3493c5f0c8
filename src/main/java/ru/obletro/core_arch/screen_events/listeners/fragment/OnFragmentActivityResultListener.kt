/*
 * Fixes eventClass to OnFragmentActivityResult::class, matching the type argument given to
 * ScreenEventListener, so implementers get the right event class without overriding it.
 */
package ru.obletro.core_arch.screen_events.listeners.fragment

import kotlin.reflect.KClass

import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentActivityResult
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnFragmentActivityResultListener : ScreenEventListener<OnFragmentActivityResult> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnFragmentActivityResult::class
}
