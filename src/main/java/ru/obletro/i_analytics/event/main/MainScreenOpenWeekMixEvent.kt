/*
 * Records opening the week mix, with the same Mix and MixName payload as the top-mix event and
 * only a different key.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

class MainScreenOpenWeekMixEvent(
    mixId: Long, mixName: String
): AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Week_Mix"
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName
    )
}
