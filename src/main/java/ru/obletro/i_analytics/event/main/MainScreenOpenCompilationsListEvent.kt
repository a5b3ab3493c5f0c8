/*
 * Records opening a compilations list from the main screen; here the Category key holds the
 * category name, not an id.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

class MainScreenOpenCompilationsListEvent(
    compilationCategoryName: String
): AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Compilations_List"
    override val eventPayload: Map<String, Any> = mapOf(
        "Category" to compilationCategoryName
    )
}
