/*
 * Singleton analytics event keyed Profile_Screen_Open_Favorites, carrying a null payload and no
 * parameters.
 */
package ru.obletro.i_analytics.event.profile

import ru.obletro.i_analytics.event.AnalyticsEvent

object ProfileScreenOpenFavoritesEvent : AnalyticsEvent {

    override val eventKey: String = "Profile_Screen_Open_Favorites"

    override val eventPayload: Map<String, Any>? = null
}
