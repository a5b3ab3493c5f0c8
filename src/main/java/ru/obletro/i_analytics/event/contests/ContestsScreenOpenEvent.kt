package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

object ContestsScreenOpenEvent : AnalyticsEvent {
    /**
     * Key is a compile-time constant, so it can be read above its declaration.
     */
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any>? = null

    const val Key = "Competitions_open"
}
