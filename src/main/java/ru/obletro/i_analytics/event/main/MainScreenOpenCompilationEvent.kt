/*
 * Records opening a compilation from the main screen; the constructor values are fixed into the
 * payload once, when the event is built.
 */
package ru.obletro.i_analytics.event.main

import ru.obletro.i_analytics.event.AnalyticsEvent

class MainScreenOpenCompilationEvent(
    compilationId: Long, compilationName: String, compilationCategoryId: Long
): AnalyticsEvent {
    override val eventKey: String = "Main_Screen_Open_Compilation"
    /**
     * Both ids stay Long values in the map and are not turned into text.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "Compilation" to compilationId,
        "CompilationName" to compilationName,
        "Category" to compilationCategoryId
    )
}
