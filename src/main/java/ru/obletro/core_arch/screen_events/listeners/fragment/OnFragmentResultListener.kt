/*
 * Supplies a default eventClass of OnFragmentResult::class, matching the ScreenEventListener type
 * argument, so implementers need not declare it themselves.
 */
package ru.obletro.core_arch.screen_events.listeners.fragment

import kotlin.reflect.KClass

import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnFragmentResultListener : ScreenEventListener<OnFragmentResult> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnFragmentResult::class
}
