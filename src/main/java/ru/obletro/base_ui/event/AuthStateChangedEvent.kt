/*
 * Event that carries the source string of an auth state change.
 */
package ru.obletro.base_ui.event

data class AuthStateChangedEvent(val source: String)
