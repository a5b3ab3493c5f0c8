/*
 * Reports that a compilation was opened from search, with its name as the single CompilationName
 * payload entry.
 */
package ru.obletro.i_analytics.event.search

import ru.obletro.i_analytics.event.AnalyticsEvent

class SearchScreenOpenCompilationEvent(compilationName: String) : AnalyticsEvent {

    override val eventKey: String = "Search_Screen_Open_Compilation"

    override val eventPayload: Map<String, Any> = mapOf("CompilationName" to compilationName)
}
