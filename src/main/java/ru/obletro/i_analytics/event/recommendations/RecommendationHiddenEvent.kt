/*
 * Reports that a recommendation was hidden, with only the original tobacco and brand and no
 * replacement fields.
 */
package ru.obletro.i_analytics.event.recommendations

import ru.obletro.i_analytics.event.AnalyticsEvent

class RecommendationHiddenEvent(
    originalTobaccoId: Long,
    originalTobacco: String,
    originalBrandId: Long,
    originalBrandName: String
) : AnalyticsEvent {

    override val eventKey: String = "Recommendation_Hidden"

    /**
     * The originalTobacco argument goes under OriginalTobaccoName, the key the cancelled and
     * selected events use.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "OriginalTobaccoId" to originalTobaccoId,
        "OriginalTobaccoName" to originalTobacco,
        "OriginalBrandId" to originalBrandId,
        "OriginalBrandName" to originalBrandName
    )
}
