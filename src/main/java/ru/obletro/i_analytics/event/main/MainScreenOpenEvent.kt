/*
 * Records opening the main screen as a singleton, with a fixed key and null payload.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

object MainScreenOpenEvent : AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open"
    override val eventPayload: Map<String, Any>? = null
}
