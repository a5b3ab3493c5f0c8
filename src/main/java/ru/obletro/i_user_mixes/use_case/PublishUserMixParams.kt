/*
 * Pairs a mix with its chosen destination for PublishUserMixUseCase.
 */
package ru.obletro.i_user_mixes.use_case

import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.PublicationDestinationInfo

class PublishUserMixParams(
    val mixInfo: MixInfo,
    val destinationInfo: PublicationDestinationInfo
)
