/*
 * Records rating a mix, with the mix id, name and given rate in the payload.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenRateEvent(
    mixId: Long,
    mixName: String,
    rate: Double
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Rate"
    /**
     * The rate is stored as the Double passed in, with no rounding or range check.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName,
        "Rate" to rate,
    )
}
