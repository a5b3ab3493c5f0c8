/*
 * Describes the share action on an opened competition. Its payload keys and value types match
 * CompetitionMixShareEvent; only the event key differs.
 */
package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompetitionOpenShareEvent(
    competitionName: String,
    competitionId: Long,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "CompetitionName" to competitionName,
        "CompetitionId" to competitionId,
    )

    companion object {
        const val Key = "Competition_open_share"
    }
}
