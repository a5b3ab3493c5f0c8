/*
 * Submits a rating for one mix through the repository. The result is a Single that either yields
 * the resulting MixRateInfo once or fails.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.domain.mixes.MixRateInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputSingleUseCase

class RateMixUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputSingleUseCase<RateMixParams, MixRateInfo>() {

    override operator fun invoke(rateMixParams: RateMixParams): Single<MixRateInfo> {
        return mixesRepository.rateMix(rateMixParams.mixId, rateMixParams.rate)
    }
}
