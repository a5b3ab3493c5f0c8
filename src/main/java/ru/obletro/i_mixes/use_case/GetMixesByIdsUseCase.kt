/*
 * Loads mixes by id and reports an empty result as a value in a pair rather than as a stream
 * error.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_mixes.error.NoMixesFoundException
import ru.obletro.i_mixes.repository.MixesRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetMixesByIdsUseCase @Inject constructor(
    private val mixesRepository: MixesRepository
) : OneInputObservableUseCase<List<Long>, Pair<List<MixInfo>?, Throwable?>>() {

    override operator fun invoke(ids: List<Long>): Observable<Pair<List<MixInfo>?, Throwable?>> {
        return mixesRepository.getMixesByIds(ids)
            .map {
                // An empty list becomes (null, NoMixesFoundException) and a non-empty one becomes
                // (list, null), so only one side is non-null; repository errors still arrive as
                // stream errors.
                if (it.isEmpty()) {
                    null to NoMixesFoundException()
                } else {
                    it to null
                }
            }
    }
}
