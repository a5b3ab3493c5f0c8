/*
 * Streams the mixes of one contest as ContestMixesData, passing the contest id unchanged to
 * ContestsRepository.getContestMixes with no mapping or error handling added.
 */
package ru.obletro.i_contests.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.contests.ContestMixesData
import ru.obletro.i_contests.repository.ContestsRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetContestMixesUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) : OneInputObservableUseCase<Long, ContestMixesData>() {

    override fun invoke(contestId: Long): Observable<ContestMixesData> {
        return contestsRepository.getContestMixes(contestId)
    }
}
