/*
 * Use case that hands an incoming Uri to DeepLinkParser and returns its DeepLinkType result as a
 * Single, doing no work of its own.
 */
package ru.obletro.i_deeplinks.use_case

import android.net.Uri

import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.i_deeplinks.data.DeepLinkType
import ru.obletro.i_deeplinks.parser.DeepLinkParser
import ru.obletro.i_network.use_case.OneInputSingleUseCase

class ParseDeepLinkUseCase @Inject constructor(
    private val linkParser: DeepLinkParser
) : OneInputSingleUseCase<Uri, DeepLinkType>() {

    override operator fun invoke(uri: Uri): Single<DeepLinkType> =
        linkParser.parseDeepLink(uri)
}
