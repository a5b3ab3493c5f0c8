/*
 * Singleton analytics event keyed Mixer_Screen_Open_Random, carrying a null payload rather than an
 * empty map.
 */
package ru.obletro.i_analytics.event.mixer

import ru.obletro.i_analytics.event.AnalyticsEvent

object MixerScreenOpenRandomEvent : AnalyticsEvent {

    override val eventKey: String = "Mixer_Screen_Open_Random"

    override val eventPayload: Map<String, Any>? = null
}
