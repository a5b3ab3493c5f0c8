/*
 * Describes opening a mix from the favorites screen. The mix id and name use the same "Mix" and
 * "MixName" keys as the compilation mix event.
 */
package ru.obletro.i_analytics.event.favorites

import ru.obletro.i_analytics.event.AnalyticsEvent

class FavoritesScreenOpenMixEvent(
    mixId: Long,
    mixName: String,
) : AnalyticsEvent {
    override val eventKey: String = Key
    override val eventPayload: Map<String, Any> = mapOf(
        "Mix" to mixId,
        "MixName" to mixName,
    )

    companion object {
        const val Key = "Favorites_Screen_Open_Mix"
    }
}
