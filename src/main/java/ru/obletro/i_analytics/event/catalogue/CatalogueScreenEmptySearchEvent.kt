/*
 * Builds the Catalogue_Screen_Empty_Search event, whose payload holds the search text under the
 * Text key.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.KeyConstants.KEY_TEXT
import ru.obletro.i_analytics.event.AnalyticsEvent

class CatalogueScreenEmptySearchEvent(text: String) : AnalyticsEvent {
    override val eventKey: String = "Catalogue_Screen_Empty_Search"

    /**
     * The text is stored as passed, so an empty string goes into the payload as is.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_TEXT to text,
    )
}
