/*
 * Maps a like response to MixLikeInfo, turning a missing likeCount into a count of 0.
 */
package ru.obletro.i_network.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.domain.mixes.MixLikeInfo

data class LikeMixResponseObj(
    val likeCount: Int?,
) : Transformable<MixLikeInfo> {

    override fun transform() = MixLikeInfo(
        likeCount = likeCount ?: 0
    )
}
