/*
 * Records opening the mix screen, with a payload of the mix id under Mix and the name under
 * MixName.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenOpenEvent(
    mixId: Long,
    mixName: String
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Open"
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName
    )
}
