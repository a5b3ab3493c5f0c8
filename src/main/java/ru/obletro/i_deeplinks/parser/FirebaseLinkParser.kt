/*
 * Resolves incoming uris into DeepLinkType values via Firebase Dynamic Links. parseDeepLink asks
 * Firebase to unwrap the uri and falls back to the raw uri only when it mentions the web
 * application host. parseDeepLinkType then reads the path as alternating key/value segments and
 * picks a case from the keys present. A null uri or a failed Firebase task becomes
 * ParseDeepLinkException, while a link that matches nothing becomes None rather than an error.
 */
package ru.obletro.i_deeplinks.parser

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Single
import ru.obletro.i_deeplinks.PATH_COMPILATION
import ru.obletro.i_deeplinks.PATH_CONTEST
import ru.obletro.i_deeplinks.PATH_CONTEST_MIX
import ru.obletro.i_deeplinks.PATH_MIX
import ru.obletro.i_deeplinks.WEB_APPLICATION_HOST
import ru.obletro.i_deeplinks.data.DeepLinkType

class FirebaseLinkParser(
    private val firebaseDynamicLinks: FirebaseDynamicLinks
) : DeepLinkParser {

    /**
     * Each subscription issues its own getDynamicLink call, and results are dropped once the
     * subscriber has disposed.
     */
    override fun parseDeepLink(uri: Uri?) = Single.create<DeepLinkType> { emitter ->
        if (uri == null) {
            if (!emitter.isDisposed) {
                emitter.onError(ParseDeepLinkException)
            }
            // Returning here keeps the Firebase call from running for a null uri.
            return@create
        }

        firebaseDynamicLinks
            .getDynamicLink(uri)
            .addOnSuccessListener { pendingDynamicLinkData ->
                var parsedLinkUri = pendingDynamicLinkData?.link
                if (!emitter.isDisposed) {
                    // without a dynamic link, the original uri is used only if it points to the web application
                    parsedLinkUri = if (parsedLinkUri == null && !uri.toString().contains(WEB_APPLICATION_HOST)) {
                        null
                    } else {
                        parsedLinkUri ?: uri
                    }

                    emitter.onSuccess(parseDeepLinkInternal(parsedLinkUri))
                }
            }
            .addOnFailureListener {
                if (!emitter.isDisposed) {
                    emitter.onError(ParseDeepLinkException)
                }
            }
    }

    /**
     * Null means no usable link, which maps to None rather than an error.
     */
    private fun parseDeepLinkInternal(link: Uri?): DeepLinkType {
        return if (link == null) {
            DeepLinkType.None
        } else {
            parseDeepLinkType(link)
        }
    }

    /**
     * Example: /compilation/5/mix/9/ gives segments [compilation, 5, mix, 9], hence two keys and
     * CompilationMixLink(5, 9).
     */
    private fun parseDeepLinkType(link: Uri): DeepLinkType {
        val deepLinkSegments = HashMap<String, String>()
        val segments = link.pathSegments

        var i = 0
        // Segments are taken two at a time: an odd trailing segment has no value and is dropped,
        // and a repeated key keeps its last value, so /mix/1/mix/2 is one key mapped to 2.
        while (i < segments.size) {
            val keySegment = segments.getOrNull(i) ?: break
            val valueSegment = segments.getOrNull(i + 1) ?: break
            deepLinkSegments[keySegment] = valueSegment
            i += 2
        }

        // No complete pair, such as an empty path or a lone segment, means no link.
        if (deepLinkSegments.isEmpty()) {
            return DeepLinkType.None
        }

        // Each case needs an exact key count, so any extra pair falls through to None; the !!
        // lookups below are backed by the matching containsKey flags.
        val segmentsSize = deepLinkSegments.size
        val linkByMix = deepLinkSegments.containsKey(PATH_MIX)
        val linkByContest = deepLinkSegments.containsKey(PATH_CONTEST)
        val linkByContestMix = deepLinkSegments.containsKey(PATH_CONTEST_MIX)
        val linkByCompilation = deepLinkSegments.containsKey(PATH_COMPILATION)

        return when {
            // deep link to open only a mix by id
            segmentsSize == 1 && linkByMix -> {
                DeepLinkType.MixLink(deepLinkSegments[PATH_MIX]!!.toLong())
            }

            // deep link to open a compilation with mix
            segmentsSize == 2 && linkByMix && linkByCompilation -> {
                DeepLinkType.CompilationMixLink(
                    deepLinkSegments[PATH_COMPILATION]!!.toLong(),
                    deepLinkSegments[PATH_MIX]!!.toLong()
                )
            }

            // deep link to open a contest
            segmentsSize == 1 && linkByContest -> {
                DeepLinkType.ContestLink(
                    deepLinkSegments[PATH_CONTEST]!!.toLong()
                )
            }

            // deep link to open a contest mix
            segmentsSize == 1 && linkByContestMix -> {
                DeepLinkType.ContestMixLink(
                    deepLinkSegments[PATH_CONTEST_MIX]!!.toLong()
                )
            }

            // deep link to open a compilation
            segmentsSize == 1 && linkByCompilation -> {
                DeepLinkType.CompilationLink(
                    deepLinkSegments[PATH_COMPILATION]!!.toLong()
                )
            }

            // default
            else -> {
                DeepLinkType.None
            }
        }
    }
}
