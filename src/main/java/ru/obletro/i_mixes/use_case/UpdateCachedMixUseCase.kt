/*
 * Applies a caller-supplied transform to one cached mix by forwarding the id and the function to
 * the repository. The returned Completable signals only completion or failure and carries no
 * value.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Completable

import javax.inject.Inject

import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputCompletableUseCase

class UpdateCachedMixUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputCompletableUseCase<UpdateCachedMixParams>() {

    override operator fun invoke(updateCachedMixParams: UpdateCachedMixParams): Completable {
        return mixesRepository.updateCachedMix(
            updateCachedMixParams.mixId,
            updateCachedMixParams.update
        )
    }
}
