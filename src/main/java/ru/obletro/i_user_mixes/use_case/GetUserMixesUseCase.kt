/*
 * Fetches the list of user mixes as MixInfo values, taking no input and delegating each call to
 * UserMixesRepository.getUserMixes.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_network.use_case.NoInputsObservableUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class GetUserMixesUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : NoInputsObservableUseCase<List<MixInfo>>() {

    override fun invoke() = userMixesRepository.getUserMixes()
}
