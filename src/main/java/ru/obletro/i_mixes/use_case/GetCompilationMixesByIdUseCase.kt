package ru.obletro.i_mixes.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

/**
 * Use case for gets compilation of mixes by id.
 *
 * @param mixesRepository The MixesRepository for get compilation of mixes by compilationId.
 */

class GetCompilationMixesByIdUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<GetCompilationMixesByIdParams, List<MixInfo>>() {

    /**
     * Callers get REMOTE_WITH_CACHE unless they set a strategy in the params. The id is the
     * compilation's, not a mix's.
     */
    override fun invoke(
        getCompilationMixesByIdParams: GetCompilationMixesByIdParams
    ): Observable<List<MixInfo>> =
        mixesRepository.getCompilationMixesById(
            compilationId = getCompilationMixesByIdParams.compilationId,
            requestStrategy = getCompilationMixesByIdParams.requestStrategy
        )
}
