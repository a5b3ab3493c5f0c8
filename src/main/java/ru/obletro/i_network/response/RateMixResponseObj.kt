/*
 * Maps a nullable mix rating response to the domain MixRateInfo.
 */
package ru.obletro.i_network.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.MixRateInfo
import ru.obletro.i_network.ext.formatRate

data class RateMixResponseObj(
        val rate: Double?,
        val rateCounter: Int?
) : Transformable<MixRateInfo> {
    override fun transform(): MixRateInfo {
        // The rate goes to formatRate even when null, and a missing rateCounter becomes 0.
        return MixRateInfo(rate.formatRate(),
                rateCounter ?: 0)
    }
}
