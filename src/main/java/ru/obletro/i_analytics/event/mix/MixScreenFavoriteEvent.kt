/*
 * Records marking a mix as a favourite from the mix screen, with its id and name as the payload.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenFavoriteEvent(
    mixId: Long,
    mixName: String
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Favorite"
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName
    )
}
