/*
 * Builds the Catalogue_Mixer_Screen_Mix event from two lists, the ids and the names of the
 * tobaccos in the mix.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.KeyConstants.KEY_TOBACCOS_IDS
import ru.obletro.i_analytics.KeyConstants.KEY_TOBACCOS_NAMES
import ru.obletro.i_analytics.event.AnalyticsEvent

class CatalogueMixerScreenMixEvent(tobaccosIds: List<Long>, tobaccosNames: List<String>) :
    AnalyticsEvent {
    override val eventKey: String = "Catalogue_Mixer_Screen_Mix"

    /**
     * Each whole list is one value, under "Items" and "ItemsName"; the lists are stored as given,
     * with no check that their lengths match or that they line up by index.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_TOBACCOS_IDS to tobaccosIds,
        KEY_TOBACCOS_NAMES to tobaccosNames,
    )
}
