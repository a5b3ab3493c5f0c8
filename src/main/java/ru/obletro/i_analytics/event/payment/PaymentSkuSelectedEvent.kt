/*
 * Analytics event keyed Subscribe_Screen_Tariff; each instance stores its sku argument under
 * TariffName in a one-entry payload map.
 */
package ru.obletro.i_analytics.event.payment

import ru.obletro.i_analytics.event.AnalyticsEvent

class PaymentSkuSelectedEvent(sku: String) : AnalyticsEvent {

    override val eventKey: String = "Subscribe_Screen_Tariff"

    override val eventPayload: Map<String, Any> = mapOf(
        "TariffName" to sku
    )
}
