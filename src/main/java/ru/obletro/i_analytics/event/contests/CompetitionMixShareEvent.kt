/*
 * Describes sharing a mix inside a competition, with the competition name and id as the payload.
 */
package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompetitionMixShareEvent(
    competitionName: String,
    competitionId: Long,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "CompetitionName" to competitionName,
        "CompetitionId" to competitionId,
    )

    companion object {
        // Words after the first are lowercase here, unlike the compilation keys, so the key must
        // be matched exactly as written.
        const val Key = "Competition_mix_share"
    }
}
