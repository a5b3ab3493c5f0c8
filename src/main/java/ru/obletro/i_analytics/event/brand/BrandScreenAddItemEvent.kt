/*
 * Builds the Brand_Screen_Add_Item event, whose payload pairs a brand's id and name with one
 * item's id and name.
 */
package ru.obletro.i_analytics.event.brand

import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_ID
import ru.obletro.i_analytics.KeyConstants.KEY_BRAND_NAME
import ru.obletro.i_analytics.KeyConstants.KEY_TOBACCOS_ID
import ru.obletro.i_analytics.KeyConstants.KEY_TOBACCOS_NAME
import ru.obletro.i_analytics.event.AnalyticsEvent

class BrandScreenAddItemEvent(brandId: Long, brandName: String, tobaccosId: Long, tobaccosName: String) :
    AnalyticsEvent {
    override val eventKey: String = "Brand_Screen_Add_Item"

    /**
     * Built once from the constructor arguments, which are not kept as properties, so this map is
     * the only record of them; the keys are Brand, BrandName, Item and ItemName.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_BRAND_ID to brandId,
        KEY_BRAND_NAME to brandName,
        KEY_TOBACCOS_ID to tobaccosId,
        KEY_TOBACCOS_NAME to tobaccosName,
    )
}
