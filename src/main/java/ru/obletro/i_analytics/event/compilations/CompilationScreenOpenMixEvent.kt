/*
 * Describes opening a mix from a compilation screen. The payload pairs the compilation id and name
 * with the mix id and name under fixed keys.
 */
package ru.obletro.i_analytics.event.compilations

import ru.obletro.i_analytics.event.AnalyticsEvent

class CompilationScreenOpenMixEvent(
    compilationId: Long,
    compilationName: String,
    mixId: Long,
    mixName: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    /**
     * Values keep their own types, so the ids stay Long and the names stay String.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "Compilation" to compilationId,
        "CompilationName" to compilationName,
        "Mix" to mixId,
        "MixName" to mixName,
    )

    companion object {
        const val Key = "Compilation_Screen_Open_Mix"
    }
}
