/*
 * Use case that returns, as a Single, the deep link that DeepLinkCreator builds for a compilation
 * mix id.
 */
package ru.obletro.i_deeplinks.use_case

import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.i_deeplinks.creator.DeepLinkCreator
import ru.obletro.i_network.use_case.OneInputSingleUseCase

class CreateCompilationMixLinkUseCase @Inject constructor(
    private val linkCreator: DeepLinkCreator
) : OneInputSingleUseCase<Long, String>() {

    /**
     * Passes the id through unchanged, with no checks of its own.
     */
    override operator fun invoke(compilationId: Long): Single<String> =
        linkCreator.createCompilationMixLink(compilationId)
}
