/*
 * Converts one history entry from the network into a HistoryInfo, substituting -1 for a missing
 * timestamp and a default MixInfo for a missing mix.
 */
package ru.obletro.i_history.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.history.HistoryInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_network.response.MixResponseObj

data class HistoryResponseObj(
    val lookTimestamp: Long?,
    val mix: MixResponseObj?
) : Transformable<HistoryInfo> {

    override fun transform(): HistoryInfo {
        return HistoryInfo(
            lookTimestamp = lookTimestamp ?: -1,
            mixInfo = mix?.transform() ?: MixInfo()
        )
    }
}
