/*
 * Requests random mixes built from the given tobaccos. It copies both param fields into a
 * RandomMixesByTobaccosRequest and returns the repository stream unchanged.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_mixes.request.RandomMixesByTobaccosRequest
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetRandomMixesByTobaccosUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<GetRandomMixesByTobaccosParams, List<MixInfo>>() {

    override operator fun invoke(
        getRandomMixesByTobaccosParams: GetRandomMixesByTobaccosParams
    ): Observable<List<MixInfo>> {
        // The arguments go in constructor order, ids first and then the flag, so swapping the
        // params fields here would change the request's meaning.
        return mixesRepository.getRandomMixesByTobaccos(RandomMixesByTobaccosRequest(
            getRandomMixesByTobaccosParams.tobaccosIds,
            getRandomMixesByTobaccosParams.onlyInputTobaccos
        ))
    }
}
