/*
 * Contract for resolving an incoming uri into a DeepLinkType asynchronously.
 */
package ru.obletro.i_deeplinks.parser

import android.net.Uri
import io.reactivex.Single
import ru.obletro.i_deeplinks.data.DeepLinkType

interface DeepLinkParser {
    fun parseDeepLink(uri: Uri?): Single<DeepLinkType>
}
