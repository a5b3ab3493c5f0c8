/*
 * Singleton Brand_Screen_Search event with no parameters, so its payload is null rather than an
 * empty map.
 */
package ru.obletro.i_analytics.event.brand

import ru.obletro.i_analytics.event.AnalyticsEvent

object BrandScreenSearchEvent : AnalyticsEvent {
    override val eventPayload: Map<String, Any>? = null
    override val eventKey: String = "Brand_Screen_Search"
}
