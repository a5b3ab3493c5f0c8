/*
 * Describes opening one compilation from the compilations list. The payload carries the
 * compilation id, its name and the numeric category id.
 */
package ru.obletro.i_analytics.event.compilations

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompilationsListScreenOpenCompilationEvent(
    compilationId: Long,
    compilationName: String,
    compilationCategoryId: Long,
) : AnalyticsEvent {
    override val eventKey: String = Key
    /**
     * Here "Category" holds a Long id, while CompilationsListScreenOpenEvent puts a category name
     * String under the same key.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "Compilation" to compilationId,
        "CompilationName" to compilationName,
        "Category" to compilationCategoryId,
    )

    companion object {
        const val Key = "Compilations_List_Screen_Open_Compilation"
    }
}
