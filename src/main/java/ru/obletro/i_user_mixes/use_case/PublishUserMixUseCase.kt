/*
 * Publishes a user mix by passing the MixInfo and PublicationDestinationInfo from
 * PublishUserMixParams to UserMixesRepository.publishUserMix.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.i_network.use_case.OneInputCompletableUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class PublishUserMixUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : OneInputCompletableUseCase<PublishUserMixParams>() {

    /**
     * Both values arrive in one params object because the base class accepts only a single input.
     */
    override fun invoke(publishUserMixParams: PublishUserMixParams) =
        userMixesRepository.publishUserMix(
            publishUserMixParams.mixInfo,
            publishUserMixParams.destinationInfo
        )
}
