/*
 * Turns a network response into the domain RecommendedTobaccosInfo through transform().
 */
package ru.obletro.i_tobaccos.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.i_network.response.TobaccoResponseObj

data class RecommendedTobaccosResponseObj(
        val replaceTobaccoId: Long?,
        val recommendedTobaccos: List<TobaccoResponseObj>?
) : Transformable<RecommendedTobaccosInfo> {

    override fun transform(): RecommendedTobaccosInfo {
        // A missing replaceTobaccoId becomes -1L, so the domain object always has an id. The
        // possibly null list goes as it is to TransformableExt.transformCollection for conversion.
        return RecommendedTobaccosInfo(
                replaceTobaccoId = replaceTobaccoId ?: -1L,
                recommendedTobaccos = TransformableExt.transformCollection(recommendedTobaccos)
        )
    }
}
