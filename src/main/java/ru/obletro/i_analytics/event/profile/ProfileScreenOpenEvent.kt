/*
 * Singleton analytics event keyed Profile_Screen_Open, with a null payload and no parameters.
 */
package ru.obletro.i_analytics.event.profile

import ru.obletro.i_analytics.event.AnalyticsEvent

object ProfileScreenOpenEvent : AnalyticsEvent {

    override val eventKey: String = "Profile_Screen_Open"

    override val eventPayload: Map<String, Any>? = null
}
