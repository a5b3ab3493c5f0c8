/*
 * Holds a string constant identifying the activity events manager.
 */
@file:JvmName("ActivityScreenEventsManagerKt")

package ru.obletro.core_arch.screen_events

const val ACTIVITY_EVENTS_MANAGER = "activity_events_manager"
