/*
 * Ties eventClass to OnFragmentPause::class, the same type passed as the ScreenEventListener
 * argument, so implementing classes get a matching default.
 */
package ru.obletro.core_arch.screen_events.listeners.fragment

import kotlin.reflect.KClass

import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentPause
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnFragmentPauseListener : ScreenEventListener<OnFragmentPause> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnFragmentPause::class
}
