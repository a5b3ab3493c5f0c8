/*
 * Contract for turning an id into a shareable link, delivered asynchronously as one string or an
 * error.
 */
package ru.obletro.i_deeplinks.creator

import io.reactivex.Single

interface DeepLinkCreator {
    fun createMixLink(mixId: Long): Single<String>
    fun createContestLink(contestId: Long): Single<String>
    fun createContestMixLink(mixId: Long): Single<String>
    fun createCompilationMixLink(compilationId: Long): Single<String>
}
