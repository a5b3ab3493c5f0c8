/*
 * Records opening a competition from a mix, with a four-entry payload naming and identifying both.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixOpenCompetitionEvent(
    mixName: String,
    mixId: Long,
    competitionName: String,
    competitionId: Long
): AnalyticsEvent {
    /**
     * Unlike the other keys here, this one keeps "open_competition" in lower case, so it must be
     * matched exactly as written.
     */
    override val eventKey: String = "Mix_open_competition"
    override val eventPayload: Map<String, Any> = mapOf(
        "MixName" to mixName,
        "Mix"  to mixId,
        "CompetitionName" to competitionName,
        "CompetitionId" to competitionId
    )
}
