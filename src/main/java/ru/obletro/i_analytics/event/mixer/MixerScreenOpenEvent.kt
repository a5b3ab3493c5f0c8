/*
 * Singleton analytics event keyed Mixer_Screen_Open, with a null payload and no parameters.
 */
package ru.obletro.i_analytics.event.mixer

import ru.obletro.i_analytics.event.AnalyticsEvent

object MixerScreenOpenEvent : AnalyticsEvent {

    override val eventKey: String = "Mixer_Screen_Open"

    override val eventPayload: Map<String, Any>? = null
}
