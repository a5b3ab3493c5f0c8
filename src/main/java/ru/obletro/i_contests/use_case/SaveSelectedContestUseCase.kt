/*
 * Stores the chosen contest id by passing it synchronously to
 * ContestsRepository.saveSelectedContest, with nothing returned.
 */
package ru.obletro.i_contests.use_case

import javax.inject.Inject
import ru.obletro.i_contests.repository.ContestsRepository

class SaveSelectedContestUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) {
    operator fun invoke(contestId: Long) {
        contestsRepository.saveSelectedContest(contestId)
    }
}
