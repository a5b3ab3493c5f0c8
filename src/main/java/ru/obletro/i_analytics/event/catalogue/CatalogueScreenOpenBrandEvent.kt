/*
 * Builds the Catalogue_Screen_Open_Brand event with the brand's id and name as its payload.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_ID
import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_NAME
import ru.obletro.i_analytics.event.AnalyticsEvent

class CatalogueScreenOpenBrandEvent(brandId: Long, brandName: String) : AnalyticsEvent {
    override val eventKey: String = "Catalogue_Screen_Open_Brand"

    /**
     * Uses the same Brand and BrandName keys as the brand screen events, so both event kinds
     * report a brand in the same form.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_BRAND_ID to brandId,
        KEY_BRAND_NAME to brandName,
    )
}
