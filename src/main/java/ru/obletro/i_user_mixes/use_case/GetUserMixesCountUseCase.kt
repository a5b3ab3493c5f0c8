/*
 * Supplies the count of user mixes as an Int, delegating every call to
 * UserMixesRepository.getUserMixesCount.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.i_network.use_case.NoInputsFlowableUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class GetUserMixesCountUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : NoInputsFlowableUseCase<Int>() {

    override fun invoke() = userMixesRepository.getUserMixesCount()
}
