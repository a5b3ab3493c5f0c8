/*
 * Analytics event keyed Preferences_Screen_First_Select; its payload holds the flavours list and
 * the hardness number under Flavours and Hardness.
 */
package ru.obletro.i_analytics.event.preferences

import ru.obletro.i_analytics.event.AnalyticsEvent

class PreferencesScreenFirstSelectEvent(flavours: List<Long>, hardness: Long) : AnalyticsEvent {

    override val eventKey: String = "Preferences_Screen_First_Select"

    override val eventPayload: Map<String, Any> = mapOf(
        "Flavours" to flavours,
        "Hardness" to hardness,
    )
}
