/*
 * Records opening the top mixes list: a singleton with a fixed key and null payload.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

object MainScreenOpenTopMixesEvent : AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Top_Mixes"
    override val eventPayload: Map<String, Any>? = null
}
