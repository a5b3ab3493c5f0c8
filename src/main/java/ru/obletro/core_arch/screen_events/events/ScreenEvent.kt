/*
 * Empty marker interface; listeners match events by concrete class, not by members.
 */
package ru.obletro.core_arch.screen_events.events

interface ScreenEvent
