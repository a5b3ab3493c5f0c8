/*
 * Describes opening a competition, identified only by its id in a one-entry payload.
 */
package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompetitionOpenEvent(
    competitionId: Long,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "CompetitionId" to competitionId,
    )

    companion object {
        // Being const, the key can be compared without building an event.
        const val Key = "Competition_open"
    }
}
