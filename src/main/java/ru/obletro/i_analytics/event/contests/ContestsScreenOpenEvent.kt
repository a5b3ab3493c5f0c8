/*
 * Singleton event for opening the contests screen; it takes no parameters, so its payload is null.
 */
package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

object ContestsScreenOpenEvent : AnalyticsEvent {
    const val Key = "Competitions_open"
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null
}
