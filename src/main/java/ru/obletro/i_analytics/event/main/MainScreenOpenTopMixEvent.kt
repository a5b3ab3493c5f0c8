/*
 * Records opening a top mix from the main screen, with a two-entry payload keyed Mix and MixName.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

class MainScreenOpenTopMixEvent(
    mixId: Long, mixName: String
): AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Top_Mix"
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName
    )
}
