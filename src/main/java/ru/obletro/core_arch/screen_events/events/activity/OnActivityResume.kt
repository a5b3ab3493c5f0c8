/*
 * Event class with no payload; listeners match it by class alone, whatever the instance.
 */
package ru.obletro.core_arch.screen_events.events.activity

import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnActivityResume : ScreenEvent
