/*
 * Describes the analytics event for opening a single compilation screen, with the compilation id
 * and name as its two payload entries.
 */
package ru.obletro.i_analytics.event.compilations

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompilationScreenOpenEvent(
    compilationId: Long,
    compilationName: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Compilation" to compilationId,
        "CompilationName" to compilationName,
    )

    companion object {
        // Being const, the key can be matched without building an event.
        const val Key = "Compilation_Screen_Open"
    }
}
