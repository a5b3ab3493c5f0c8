/*
 * Returns the contest list as an Observable by forwarding the strategy held in GetContestsParams
 * to ContestsRepository.getContests. The parameter named requestStrategy is the params wrapper,
 * not the strategy itself.
 */
package ru.obletro.i_contests.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.i_contests.repository.ContestsRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetContestsUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) : OneInputObservableUseCase<GetContestsParams, List<ContestInfo>>() {

    override fun invoke(requestStrategy: GetContestsParams): Observable<List<ContestInfo>> {
        return contestsRepository.getContests(requestStrategy.requestStrategy)
    }
}
