/*
 * Builds the Brand_Screen_Open event with the brand's id and name as its payload.
 */
package ru.obletro.i_analytics.event.brand

import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_ID
import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_NAME
import ru.obletro.i_analytics.event.AnalyticsEvent

class BrandScreenOpenEvent(brandId: Long, brandName: String) : AnalyticsEvent {
    override val eventKey: String = "Brand_Screen_Open"

    /**
     * Filled once at construction; the Long id is stored as Any under "Brand" and the name under
     * "BrandName".
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_BRAND_ID to brandId,
        KEY_BRAND_NAME to brandName,
    )
}
