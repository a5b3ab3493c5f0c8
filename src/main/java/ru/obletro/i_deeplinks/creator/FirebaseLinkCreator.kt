/*
 * Builds short shareable links through Firebase Dynamic Links. Each public method formats a path
 * for its id and passes it to createLink. createLink appends the path to the web application host
 * and wraps that long link under the short-link domain with Android parameters. It then bridges
 * the Firebase task into an RxJava Single, and a failed task or an empty short link both reach the
 * subscriber as CreateDeepLinkException.
 */
package ru.obletro.i_deeplinks.creator

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Single
import ru.obletro.i_deeplinks.DEEPLINK_HOST
import ru.obletro.i_deeplinks.WEB_APPLICATION_HOST

class FirebaseLinkCreator(
    private val firebaseDynamicLinks: FirebaseDynamicLinks
) : DeepLinkCreator {

    override fun createMixLink(mixId: Long) = createLink("/mix/$mixId/")
    override fun createContestLink(contestId: Long) = createLink("/contest/$contestId/")
    override fun createContestMixLink(mixId: Long) = createLink("/contest-mix/$mixId/")
    override fun createCompilationMixLink(compilationId: Long) = createLink("/compilation/$compilationId/")

    /**
     * The lambda runs on each subscription, so every subscriber triggers its own Firebase request;
     * listeners stop touching the emitter once the subscriber has disposed.
     */
    private fun createLink(path: String) = Single.create<String> { emitter ->
        buildLinkParams(path)
            .buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                if (!emitter.isDisposed) {
                    val result = shortDynamicLink.shortLink?.toString()
                    // A null or empty short link is treated as a failure rather than emitted as a
                    // string.
                    if (!result.isNullOrEmpty()) {
                        emitter.onSuccess(result)
                    } else {
                        emitter.onError(CreateDeepLinkException)
                    }
                }
            }
            .addOnFailureListener {
                if (!emitter.isDisposed) {
                    // The Firebase exception itself is dropped; subscribers only see the shared
                    // error object.
                    emitter.onError(CreateDeepLinkException)
                }
            }
    }

    private fun buildLinkParams(path: String) = firebaseDynamicLinks.createDynamicLink()
        .setDomainUriPrefix(DEEPLINK_HOST)
        .setLink(Uri.parse("$WEB_APPLICATION_HOST$path"))
        .setAndroidParameters(buildAndroidParams())

    private fun buildAndroidParams() = DynamicLink.AndroidParameters
        .Builder()
        .setMinimumVersion(21)
        .build()
}
