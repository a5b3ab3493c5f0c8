/*
 * Exposes the repository's single random mix stream as a no-input use case, returning it unchanged
 * to subscribers.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.NoInputsObservableUseCase

class GetOneRandomMixUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : NoInputsObservableUseCase<MixInfo>() {

    override operator fun invoke(): Observable<MixInfo> {
        return mixesRepository.getOneRandomMix()
    }
}
