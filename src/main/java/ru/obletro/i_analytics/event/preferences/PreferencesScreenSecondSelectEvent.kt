/*
 * Analytics event keyed Preferences_Screen_Second_Select whose payload puts brand ids under Brands
 * and brand names under BrandsName, as two separate lists.
 */
package ru.obletro.i_analytics.event.preferences

import ru.obletro.i_analytics.event.AnalyticsEvent

class PreferencesScreenSecondSelectEvent(
    brandsIds: List<Long>,
    brandsNames: List<String>
) : AnalyticsEvent {

    override val eventKey: String = "Preferences_Screen_Second_Select"

    override val eventPayload: Map<String, Any> = mapOf(
        "Brands" to brandsIds,
        "BrandsName" to brandsNames
    )
}
