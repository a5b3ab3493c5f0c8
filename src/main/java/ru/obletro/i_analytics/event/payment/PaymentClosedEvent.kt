/*
 * Singleton analytics event whose key is Subscribe_Screen_Close rather than a payment-named key,
 * and whose payload is null.
 */
package ru.obletro.i_analytics.event.payment

import ru.obletro.i_analytics.event.AnalyticsEvent

object PaymentClosedEvent : AnalyticsEvent {

    override val eventKey: String = "Subscribe_Screen_Close"

    override val eventPayload: Map<String, Any>? = null
}
