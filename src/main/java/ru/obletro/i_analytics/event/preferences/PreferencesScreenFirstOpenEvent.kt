/*
 * Analytics event keyed Preferences_Screen_First_Open; its payload maps Flow to the given flow's
 * type, read once at construction.
 */
package ru.obletro.i_analytics.event.preferences

import ru.obletro.i_analytics.data.PREFERENCES_FLOW_TYPE
import ru.obletro.i_analytics.event.AnalyticsEvent

class PreferencesScreenFirstOpenEvent(flow: PREFERENCES_FLOW_TYPE) : AnalyticsEvent {

    override val eventKey: String = "Preferences_Screen_First_Open"

    override val eventPayload: Map<String, Any> = mapOf(
        "Flow" to flow.type
    )
}
