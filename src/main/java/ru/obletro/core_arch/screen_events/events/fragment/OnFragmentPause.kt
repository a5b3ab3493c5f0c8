/*
 * Declared as a singleton object, so every dispatch reuses one shared instance.
 */
package ru.obletro.core_arch.screen_events.events.fragment

import ru.obletro.core_arch.screen_events.events.ScreenEvent

object OnFragmentPause : ScreenEvent
