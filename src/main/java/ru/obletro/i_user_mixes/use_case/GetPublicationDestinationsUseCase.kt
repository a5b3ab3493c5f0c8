/*
 * Exposes the repository's publication destinations as a list of PublicationDestinationInfo,
 * taking no input and delegating each call to getPublicationDestinations.
 */
package ru.obletro.i_user_mixes.use_case

import javax.inject.Inject
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.i_network.use_case.NoInputsObservableUseCase
import ru.obletro.i_user_mixes.repository.UserMixesRepository

class GetPublicationDestinationsUseCase @Inject constructor(
    private val userMixesRepository: UserMixesRepository
) : NoInputsObservableUseCase<List<PublicationDestinationInfo>>() {

    override fun invoke() = userMixesRepository.getPublicationDestinations()
}
