/*
 * Reports that a search results tab was opened, with the tab name as the only payload entry.
 */
package ru.obletro.i_analytics.event.search

import ru.obletro.i_analytics.event.AnalyticsEvent

class SearchScreenOpenResultsTabEvent(tabName: String) : AnalyticsEvent {

    override val eventKey: String = "Search_Screen_Open_Results_Tab"

    override val eventPayload: Map<String, Any> = mapOf("TabName" to tabName)
}
