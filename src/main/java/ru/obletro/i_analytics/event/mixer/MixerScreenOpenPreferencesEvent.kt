/*
 * Singleton analytics event keyed Mixer_Screen_Open_Preferences; it takes no constructor arguments
 * and has a null payload.
 */
package ru.obletro.i_analytics.event.mixer

import ru.obletro.i_analytics.event.AnalyticsEvent

object MixerScreenOpenPreferencesEvent : AnalyticsEvent {

    override val eventKey: String = "Mixer_Screen_Open_Preferences"

    override val eventPayload: Map<String, Any>? = null
}
