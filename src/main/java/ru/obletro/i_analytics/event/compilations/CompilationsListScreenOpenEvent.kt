/*
 * Describes opening the compilations list for one category, with that category's name as the only
 * payload entry.
 */
package ru.obletro.i_analytics.event.compilations

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompilationsListScreenOpenEvent(
    compilationCategoryName: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Category" to compilationCategoryName
    )

    companion object {
        const val Key = "Compilations_List_Screen_Open"
    }
}
