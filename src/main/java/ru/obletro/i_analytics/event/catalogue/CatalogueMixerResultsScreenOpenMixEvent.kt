/*
 * Builds the Catalogue_Mixer_Results_Screen_Open_Mix event with one mix's id and name as its
 * payload.
 */
package ru.obletro.i_analytics.event.catalogue

import ru.obletro.i_analytics.KeyConstants.KEY_MIX_ID
import ru.obletro.i_analytics.KeyConstants.KEY_MIX_NAME
import ru.obletro.i_analytics.event.AnalyticsEvent

class CatalogueMixerResultsScreenOpenMixEvent(mixId: Long, mixName: String) :
    AnalyticsEvent {
    override val eventKey: String = "Catalogue_Mixer_Results_Screen_Open_Mix"

    /**
     * Built once from the constructor arguments, with the id under "Mix" and the name under
     * "MixName"; the arguments are not kept as properties.
     */
    override val eventPayload: Map<String, Any> = mapOf(
        KEY_MIX_ID to mixId,
        KEY_MIX_NAME to mixName,
    )
}
