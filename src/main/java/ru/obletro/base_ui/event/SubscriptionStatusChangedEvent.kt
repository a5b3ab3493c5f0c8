/*
 * Event that carries a source string; data class gives value equality.
 */
package ru.obletro.base_ui.event

data class SubscriptionStatusChangedEvent(val source: String)
