/*
 * Singleton analytics event keyed Profile_Screen_Open_History, carrying a null payload and no
 * parameters.
 */
package ru.obletro.i_analytics.event.profile

import ru.obletro.i_analytics.event.AnalyticsEvent

object ProfileScreenOpenHistoryEvent : AnalyticsEvent {

    override val eventKey: String = "Profile_Screen_Open_History"

    override val eventPayload: Map<String, Any>? = null
}
