/*
 * Singleton analytics event keyed Profile_Screen_Edit; it holds no state and reports a null
 * payload.
 */
package ru.obletro.i_analytics.event.profile

import ru.obletro.i_analytics.event.AnalyticsEvent

object ProfileScreenEditEvent : AnalyticsEvent {

    override val eventKey: String = "Profile_Screen_Edit"

    override val eventPayload: Map<String, Any>? = null
}
