/*
 * Describes an analytics event for a cancelled recommendation, carrying both the original tobacco
 * and brand and the suggested replacement. The constructor arguments are read once, to build the
 * fixed key and the payload map that an AnalyticsTracker receives through AnalyticsEvent.
 */
package ru.obletro.i_analytics.event.recommendations

import ru.obletro.i_analytics.event.AnalyticsEvent

class RecommendationCancelledEvent(
    originalTobaccoId: Long,
    originalTobaccoName: String,
    originalBrandId: Long,
    originalBrandName: String,
    replacementTobaccoId: Long,
    replacementTobaccoName: String,
    replacementBrandId: Long,
    replacementBrandName: String
) : AnalyticsEvent {

    override val eventKey: String = "Recommendation_Cancelled"

    /**
     * Keys mirror those of the selected recommendation event.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        "OriginalTobaccoId" to originalTobaccoId,
        "OriginalTobaccoName" to originalTobaccoName,
        "OriginalBrandId" to originalBrandId,
        "OriginalBrandName" to originalBrandName,
        "ReplacementTobaccoId" to replacementTobaccoId,
        "ReplacementTobaccoName" to replacementTobaccoName,
        "ReplacementBrandId" to replacementBrandId,
        "ReplacementBrandName" to replacementBrandName
    )
}
