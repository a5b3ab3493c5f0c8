package ru.obletro.i_mixes.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

/**
 * Use case for gets all compilations of mixes.
 *
 * @param mixesRepository The MixesRepository for get compilations of mixes.
 */
class GetAllCompilationsUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<RequestStrategy, List<CompilationInfo>>() {

    /**
     * The strategy is passed through unchanged, so the repository decides which source answers and
     * how many lists are emitted.
     */
    override fun invoke(
        requestStrategy: RequestStrategy
    ): Observable<List<CompilationInfo>> = mixesRepository.getCompilationsOfMixes(requestStrategy)
}
