package ru.obletro.i_analytics.event.search

import ru.obletro.i_analytics.event.AnalyticsEvent

class SearchScreenOpenTagEvent(tagName: String) : AnalyticsEvent {

    override val eventKey: String = "Search_Screen_Open_Tag"

    /**
     * The tag name is reported under the ReactType key.
     */
    override val eventPayload: Map<String, Any> = mapOf("ReactType" to tagName)
}
