/*
 * Singleton analytics event using the Subscribe_Screen prefix, keyed Subscribe_Screen_Fail; it
 * carries no payload.
 */
package ru.obletro.i_analytics.event.payment

import ru.obletro.i_analytics.event.AnalyticsEvent

object PaymentFailedEvent : AnalyticsEvent {

    override val eventKey: String = "Subscribe_Screen_Fail"

    override val eventPayload: Map<String, Any>? = null
}
