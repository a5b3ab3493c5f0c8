/*
 * Turns a contest-winner response whose fields may be null into ContestWinnerInfo, using -1 for a
 * missing mixId and 0 for a missing place.
 */
package ru.obletro.i_contests.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.contests.ContestWinnerInfo

data class ContestWinnerResponseObj(
    val mixId: Long?,
    val place: Int?
) : Transformable<ContestWinnerInfo> {

    override fun transform() = ContestWinnerInfo(
        mixId ?: -1L,
        place ?: 0
    )
}
