/*
 * Deletes a user mix by forwarding its Long id to UserMixesRepository.deleteUserMix, through a
 * completable-style base that takes one input.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class DeleteUserMixUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : OneInputCompletableUseCase<Long>() {

    override fun invoke(mixId: Long) = userMixesRepository.deleteUserMix(mixId)
}
