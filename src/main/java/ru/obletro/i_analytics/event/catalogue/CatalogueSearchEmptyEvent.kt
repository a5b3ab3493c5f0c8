/*
 * Singleton Catalogue_Search_Empty event with a null payload, separate from
 * Catalogue_Screen_Empty_Search, which carries the text.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.event.AnalyticsEvent

object CatalogueSearchEmptyEvent : AnalyticsEvent {
    override val eventPayload: Map<String, Any>? = null
    override val eventKey: String = "Catalogue_Search_Empty"
}
