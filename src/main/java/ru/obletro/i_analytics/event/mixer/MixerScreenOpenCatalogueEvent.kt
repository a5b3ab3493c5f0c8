/*
 * Singleton analytics event keyed Mixer_Screen_Open_Catalogue whose payload is null, carrying no
 * extra data.
 */
package ru.obletro.i_analytics.event.mixer

import ru.obletro.i_analytics.event.AnalyticsEvent

object MixerScreenOpenCatalogueEvent : AnalyticsEvent {

    override val eventKey: String = "Mixer_Screen_Open_Catalogue"

    override val eventPayload: Map<String, Any>? = null
}
