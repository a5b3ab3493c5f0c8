/*
 * Singleton Catalogue_Screen_Search event without parameters, so its payload is null rather than
 * an empty map.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.event.AnalyticsEvent

object CatalogueScreenSearchEvent : AnalyticsEvent {
    override val eventPayload: Map<String, Any>? = null
    override val eventKey: String = "Catalogue_Screen_Search"
}
