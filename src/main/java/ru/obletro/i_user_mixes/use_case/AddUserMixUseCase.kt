/*
 * Adds a user mix by passing the given UserMixInfo straight to UserMixesRepository.addUserMix,
 * returning its result typed as a single MixInfo.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.UserMixInfo
import ru.obletro.i_network.use_case.OneInputSingleUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class AddUserMixUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : OneInputSingleUseCase<UserMixInfo, MixInfo>() {

    override fun invoke(userMixInfo: UserMixInfo) = userMixesRepository.addUserMix(userMixInfo)
}
