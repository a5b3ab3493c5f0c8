/*
 * Reports that a recommended replacement was selected, sending the ids and names of the original
 * and replacement tobacco and brand.
 */
package ru.obletro.i_analytics.event.recommendations

import ru.obletro.i_analytics.event.AnalyticsEvent

class RecommendationSelectedEvent(
    originalTobaccoId: Long,
    originalTobaccoName: String,
    originalBrandId: Long,
    originalBrandName: String,
    replacementTobaccoId: Long,
    replacementTobaccoName: String,
    replacementBrandId: Long,
    replacementBrandName: String
) : AnalyticsEvent {

    override val eventKey: String = "Recommendation_Selected"

    /**
     * The payload has the same eight keys as the cancelled event, so the two differ only in
     * eventKey, and a key renamed in one should be renamed in both.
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
