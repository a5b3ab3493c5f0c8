/*
 * Reports that a search query was opened, sending the query text under the RequestName key.
 */
package ru.obletro.i_analytics.event.search

import ru.obletro.i_analytics.event.AnalyticsEvent

class SearchScreenOpenRequestEvent(query: String) : AnalyticsEvent {

    override val eventKey: String = "Search_Screen_Open_Request"

    override val eventPayload: Map<String, Any> = mapOf("RequestName" to query)
}
