/*
 * Records searching for mixes by a taste from the mix screen, with only the taste name as payload.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenTasteFindMixesEvent(
    tasteName: String
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Taste_FindMixes"
    override val eventPayload: Map<String, Any> = mapOf(
        "TasteName" to tasteName
    )
}
