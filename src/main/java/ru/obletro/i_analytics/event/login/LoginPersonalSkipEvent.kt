/*
 * Singleton event for skipping the personal login step; it takes no parameters and its payload is
 * null.
 */
package ru.obletro.i_analytics.event.login

import ru.obletro.i_analytics.event.AnalyticsEvent

object LoginPersonalSkipEvent : AnalyticsEvent {
    const val Key = "Login_Personal_Skip"
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null
}
