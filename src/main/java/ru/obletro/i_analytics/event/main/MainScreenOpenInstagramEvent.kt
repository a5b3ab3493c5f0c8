/*
 * Records opening Instagram from the main screen: one shared instance, fixed key, null payload.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

object MainScreenOpenInstagramEvent : AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Instagram"
    override val eventPayload: Map<String, Any>? = null
}
