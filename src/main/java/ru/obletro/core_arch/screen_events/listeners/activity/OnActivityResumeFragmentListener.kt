/*
 * Listener for fragment-resume events: it fixes eventClass to OnActivityResumeFragments.
 * Implementers only write resolve, which receives the event with its possibly null navigator
 * already cast.
 */
package ru.obletro.core_arch.screen_events.listeners.activity

import kotlin.reflect.KClass
import ru.obletro.core_arch.screen_events.events.ScreenEvent
import ru.obletro.core_arch.screen_events.events.activity.OnActivityResumeFragments
import ru.obletro.core_arch.screen_events.listeners.ScreenEventListener

interface OnActivityResumeFragmentListener : ScreenEventListener<OnActivityResumeFragments> {
    override val eventClass: KClass<out ScreenEvent>
        get() = OnActivityResumeFragments::class
}
