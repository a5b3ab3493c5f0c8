/*
 * Fetches the compilations of one category by passing the params' categoryId and requestStrategy
 * straight to MixesRepository.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

/**
 * UseCase gets list of compilations of mixes by categoryId
 */
class GetCompilationsByCategoryIdUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<GetCompilationsByCategoryIdParams, List<CompilationInfo>>() {

    /**
     * The repository's Observable is returned as is, with no filtering. Callers that omit
     * requestStrategy get the params' default of REMOTE_WITH_CACHE.
     */
    override fun invoke(
        getCompilationsByCategoryIdParams: GetCompilationsByCategoryIdParams
    ): Observable<List<CompilationInfo>> = mixesRepository.getCompilationsByCategoryId(
        categoryId = getCompilationsByCategoryIdParams.categoryId,
        requestStrategy = getCompilationsByCategoryIdParams.requestStrategy
    )
}
