/*
 * Reports a reaction to the search promo, and the answer is sent under the TagName key.
 */
package ru.obletro.i_analytics.event.search

import ru.obletro.i_analytics.event.AnalyticsEvent

class SearchPromoReactEvent(answer: String) : AnalyticsEvent {

    override val eventKey: String = "Search_Promo_React"

    override val eventPayload: Map<String, Any> = mapOf("TagName" to answer)
}
