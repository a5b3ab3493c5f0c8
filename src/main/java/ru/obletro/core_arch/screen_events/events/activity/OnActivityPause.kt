/*
 * Event class with no payload; because listeners match on class, every instance works alike.
 */
package ru.obletro.core_arch.screen_events.events.activity

import ru.obletro.core_arch.screen_events.events.ScreenEvent

class OnActivityPause : ScreenEvent
