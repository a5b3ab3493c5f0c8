/*
 * Singleton Catalogue_Mixer_Results_Screen_Open event that carries no parameters, so its payload
 * is null rather than an empty map.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.event.AnalyticsEvent

object CatalogueMixerResultsScreenOpenEvent : AnalyticsEvent {
    override val eventPayload: Map<String, Any>? = null
    override val eventKey: String = "Catalogue_Mixer_Results_Screen_Open"
}
