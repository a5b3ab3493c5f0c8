/*
 * Records adding a taste to the mixer from the mix screen, with only the taste name as payload.
 */
package ru.obletro.i_analytics.event.mix

import ru.obletro.i_analytics.event.AnalyticsEvent

class MixScreenTasteAddToMixerEvent(
    tasteName: String
): AnalyticsEvent {
    override val eventKey: String = "Mix_Screen_Taste_AddToMixer"
    override val eventPayload: Map<String, Any> = mapOf(
        "TasteName" to tasteName
    )
}
