/*
 * Describes sending to a competition. The whole list of tobacco ids is stored as one payload
 * value, and an empty list is kept as it is.
 */
package ru.obletro.i_analytics.event.contests

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompetitionSendEvent(
    tobaccosIds: List<Long>,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Tobaccos" to tobaccosIds,
    )

    companion object {
        const val Key = "Competition_send"
    }
}
