/*
 * Fetches popular mixes using the strategy carried by the params and returns the repository's
 * stream as is. The feed builder passes its own strategy here instead of relying on the default.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetPopularMixesUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<GetPopularMixesParams, List<MixInfo>>() {

    override operator fun invoke(getPopularMixesParams: GetPopularMixesParams): Observable<List<MixInfo>> {
        return mixesRepository.getPopularMixes(getPopularMixesParams.requestStrategy)
    }
}
