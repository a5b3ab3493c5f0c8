/*
 * Edits an existing user mix by unpacking EditUserMixParams and forwarding its id and UserMixInfo
 * to UserMixesRepository.editUserMix.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_network.use_case.OneInputSingleUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class EditUserMixUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : OneInputSingleUseCase<EditUserMixParams, MixInfo>() {

    /**
     * The base class takes a single input, so the id and the new data travel together in one
     * params object.
     */
    override fun invoke(editUserMixParams: EditUserMixParams) =
        userMixesRepository.editUserMix(editUserMixParams.mixId, editUserMixParams.userMixInfo)
}
