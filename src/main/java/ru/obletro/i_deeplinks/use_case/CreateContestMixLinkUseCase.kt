/*
 * Use case that returns, as a Single, the deep link that DeepLinkCreator builds for a contest mix
 * id.
 */
package ru.obletro.i_deeplinks.use_case

import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.i_deeplinks.creator.DeepLinkCreator
import ru.obletro.i_network.use_case.OneInputSingleUseCase

class CreateContestMixLinkUseCase @Inject constructor(
    private val linkCreator: DeepLinkCreator
) : OneInputSingleUseCase<Long, String>() {

    /**
     * Passes the id through unchanged, with no checks of its own.
     */
    override operator fun invoke(mixId: Long): Single<String> =
        linkCreator.createContestMixLink(mixId)
}
