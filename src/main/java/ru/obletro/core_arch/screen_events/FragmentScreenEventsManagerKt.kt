/*
 * Holds a string constant identifying the fragment events manager.
 */
@file:JvmName("FragmentScreenEventsManagerKt")

package ru.obletro.core_arch.screen_events

const val FRAGMENT_EVENTS_MANAGER = "fragment_events_manager"
