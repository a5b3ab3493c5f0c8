/*
 * Clears the stored selected contest by passing the call straight to ContestsRepository, with no
 * result returned.
 */
package ru.obletro.i_contests.use_case

import javax.inject.Inject
import ru.obletro.i_contests.repository.ContestsRepository

class ClearSelectedContestUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) {
    operator fun invoke() {
        contestsRepository.clearSelectedContest()
    }
}
