/*
 * Reads the selected contest id synchronously from ContestsRepository and returns it unchanged to
 * the caller.
 */
package ru.obletro.i_contests.use_case

import javax.inject.Inject
import ru.obletro.i_contests.repository.ContestsRepository

class GetSelectedContestIdUseCase @Inject constructor(
    private val contestsRepository: ContestsRepository
) {
    operator fun invoke(): Long {
        return contestsRepository.getSelectedContestId()
    }
}
