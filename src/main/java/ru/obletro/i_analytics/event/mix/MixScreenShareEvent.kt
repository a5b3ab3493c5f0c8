/*
 * Records sharing a mix from the mix screen, with the same Mix and MixName payload as the other
 * mix events.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenShareEvent(
    mixId: Long,
    mixName: String
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Share"
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName
    )
}
