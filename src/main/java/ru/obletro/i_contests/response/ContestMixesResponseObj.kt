/*
 * Raw server reply for one contest, holding its mixes and its winners. transform converts both
 * lists into domain objects for ContestMixesData.
 */
package ru.obletro.i_contests.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.contests.ContestMixesData
import ru.obletro.i_network.response.MixResponseObj

data class ContestMixesResponseObj(

    val mixes: List<MixResponseObj>?,

    val winners: List<ContestWinnerResponseObj>?

) : Transformable<ContestMixesData> {
    /**
     * Both lists may be null and are passed as they are to TransformableExt.transformCollection.
     */
    override fun transform() =
        ContestMixesData(
            mixes = TransformableExt.transformCollection(mixes),
            winners = TransformableExt.transformCollection(winners)
        )

}
