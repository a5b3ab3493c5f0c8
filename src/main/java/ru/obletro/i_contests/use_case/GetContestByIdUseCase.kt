/*
 * Looks up one contest by fetching the whole contest list and picking the first entry whose id
 * matches.
 */
package ru.obletro.i_contests.use_case

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.contests.ContestInfo
import ru.obletro.i_contests.repository.ContestsRepository
import ru.obletro.i_network.use_case.OneInputObservableUseCase

class GetContestByIdUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) : OneInputObservableUseCase<Long, ContestInfo>() {

    override fun invoke(id: Long): Observable<ContestInfo> {
        // REMOTE_ONLY is used whatever the caller wants, and each emitted list is searched. If no
        // entry has the id, ContestNotFoundError is thrown inside map, and RxJava delivers it as
        // onError on the returned Observable.
        return contestsRepository.getContests(RequestStrategy.REMOTE_ONLY)
            .map { contests ->
                contests.firstOrNull { it.id == id } ?: throw ContestNotFoundError
            }
    }
}
