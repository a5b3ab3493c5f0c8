/*
 * Sends a like or unlike for a mix within a contest and emits the resulting MixLikeInfo as a
 * Single.
 */
package ru.obletro.i_contests.use_case

import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.domain.mixes.MixLikeInfo
import ru.obletro.i_contests.repository.ContestsRepository
import ru.obletro.i_network.use_case.OneInputSingleUseCase

class RateContestMixUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) : OneInputSingleUseCase<RateContestMixParams, MixLikeInfo>() {

    override fun invoke(input: RateContestMixParams): Single<MixLikeInfo> {
        // isLiked picks the repository call: true calls likeContestMix and false calls
        // unlikeContestMix, both given the same contest and mix ids.
        return if (input.isLiked) {
            contestsRepository.likeContestMix(input.contestId, input.mixId)
        } else {
            contestsRepository.unlikeContestMix(input.contestId, input.mixId)
        }
    }
}
