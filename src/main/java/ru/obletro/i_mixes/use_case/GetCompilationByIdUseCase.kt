/*
 * Finds one compilation by id in the repository's wrapped compilation stream, where each emitted
 * list carries its DataSource. A miss in a non-remote list is dropped silently, while a miss in a
 * remote list ends the stream with an error.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_network.repository.DataSource
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

/**
 * Use case for gets compilation by id.
 *
 * @param mixesRepository The MixesRepository for get compilation.
 */

class GetCompilationByIdUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<GetCompilationByIdParams, CompilationInfo>() {

    /**
     * Each list becomes a pair of its source and the match, or null. Example with id 5: a cached
     * list without 5 is filtered out so a later remote list can still supply it. A remote list
     * without 5 raises CompilationByIdNotFoundException. A match passes whatever its source.
     */
    override fun invoke(
        getCompilationByIdParams: GetCompilationByIdParams
    ): Observable<CompilationInfo> = mixesRepository.getCompilationsOfMixesWrapped()
        .map { wrappedList ->
            wrappedList.source to wrappedList.data.find { it.id == getCompilationByIdParams.id }
        }
        .filter { (source, compilation) ->
            source == DataSource.REMOTE || compilation != null
        }
        .map { (_, compilation) ->
            compilation ?: throw CompilationByIdNotFoundException
        }
}
